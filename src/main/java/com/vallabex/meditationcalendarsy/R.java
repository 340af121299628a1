package com.vallabex.meditationcalendarsy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}
    public static final class array {
        private array() {}
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
    }
    public static final class color {
        private color() {}
        public static int black = 2131099681;
        public static int blue_splash = 2131099682;
        public static int green = 2131099741;
        public static int ic_launcher_background = 2131099744;
        public static int purple_200 = 2131099767;
        public static int purple_500 = 2131099768;
        public static int purple_700 = 2131099769;
        public static int teal_200 = 2131099782;
        public static int teal_700 = 2131099783;
        public static int white = 2131099788;
    }
    public static final class drawable {
        private drawable() {}
        public static int agnya = 2131230803;
        public static int anahata = 2131230804;
        public static int app_icon = 2131230805;
        public static int autumn1 = 2131230806;
        public static int calendar_month_24 = 2131230815;
        public static int fullmoon = 2131230818;
        public static int ic_book1 = 2131230848;
        public static int ic_brightness = 2131230849;
        public static int ic_ganesha = 2131230856;
        public static int ic_home = 2131230857;
        public static int ic_launcher_background = 2131230858;
        public static int ic_launcher_foreground = 2131230859;
        public static int ic_lotus = 2131230860;
        public static int ic_mooncake = 2131230861;
        public static int ic_mooneclipse = 2131230862;
        public static int ic_om = 2131230863;
        public static int ic_refresh = 2131230864;
        public static int ic_suneclipse = 2131230865;
        public static int ic_touch = 2131230866;
        public static int ic_transparent = 2131230867;
        public static int krishna = 2131230869;
        public static int muladhara = 2131230870;
        public static int nabhi = 2131230871;
        public static int newmoon = 2131230872;
        public static int sahastrara = 2131230886;
        public static int spring1 = 2131230887;
        public static int summer1 = 2131230888;
        public static int vadhistan = 2131230892;
        public static int vishudhi = 2131230893;
        public static int winter1 = 2131230894;
    }
    public static final class layout {
        private layout() {}
        public static int my_widget_placeholder = 2131493486;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
    }
    public static final class raw {
        private raw() {}
        public static int manmeditate = 2131623937;
        public static int meditatiegirl = 2131623938;
    }
    public static final class string {
        private string() {}
        public static int Add = 2131689472;
        public static int app_name = 2131689501;
        public static int bdShtiMataji = 2131689503;
        public static int bidja = 2131689504;
        public static int bidjaKshara1 = 2131689505;
        public static int bidjaKshara2 = 2131689506;
        public static int bidjaKshara3 = 2131689507;
        public static int bidjaKshara4 = 2131689508;
        public static int bidjaKshara5 = 2131689509;
        public static int bidjaKshara6 = 2131689510;
        public static int bidjaKshara7 = 2131689511;
        public static int bidjaSeed1 = 2131689512;
        public static int bidjaSeed2 = 2131689513;
        public static int bidjaSeed3 = 2131689514;
        public static int bidjaSeed4 = 2131689515;
        public static int bidjaSeed5 = 2131689516;
        public static int bidjaSeed6 = 2131689517;
        public static int bidjaSeed7 = 2131689518;
        public static int book_meditation_atrr = 2131689519;
        public static int calendar = 2131689520;
        public static int calendar_header = 2131689521;
        public static int calendar_info = 2131689522;
        public static int cancel = 2131689530;
        public static int chakra_ajna = 2131689531;
        public static int chakra_anahata = 2131689532;
        public static int chakra_muladhara = 2131689533;
        public static int chakra_nabhi = 2131689534;
        public static int chakra_of_the_day = 2131689535;
        public static int chakra_sahasrara = 2131689536;
        public static int chakra_swadhisthana = 2131689537;
        public static int chakra_vishuddha = 2131689538;
        public static int check_for_update = 2131689539;
        public static int credits = 2131689543;
        public static int dailyMantras = 2131689544;
        public static int dark_theme = 2131689545;
        public static int eclipse_atrr = 2131689549;
        public static int faq = 2131689550;
        public static int fridayCentral = 2131689551;
        public static int fridayLeft = 2131689552;
        public static int fridayRight = 2131689553;
        public static int fullMoon = 2131689554;
        public static int fullMoonText = 2131689555;
        public static int ganesha = 2131689556;
        public static int ganeshaText = 2131689557;
        public static int ganesha_atrr = 2131689558;
        public static int home = 2131689562;
        public static int ic_atrr_decr = 2131689563;
        public static int ic_atrr_title = 2131689564;
        public static int ic_policy_title = 2131689565;
        public static int img_atrr_decr = 2131689566;
        public static int img_atrr_title = 2131689567;
        public static int issue_question = 2131689570;
        public static int krishna = 2131689571;
        public static int krishnaText = 2131689572;
        public static int krishna_atrr = 2131689573;
        public static int lotus_atrr = 2131689574;
        public static int lunar = 2131689575;
        public static int mantraRecomedation = 2131689633;
        public static int mantras = 2131689634;
        public static int mondayPlaceHolderLeft = 2131689635;
        public static int mondayPlaceHolderRight = 2131689636;
        public static int moonDay = 2131689637;
        public static int moon_atrr = 2131689638;
        public static int moon_cake_atrr = 2131689639;
        public static int moonclipse = 2131689640;
        public static int moonclipseText = 2131689641;
        public static int newMoon = 2131689643;
        public static int newmoonText = 2131689644;
        public static int notification = 2131689646;
        public static int om_atrr = 2131689647;
        public static int other14FMText = 2131689648;
        public static int other14Text = 2131689649;
        public static int other79 = 2131689650;
        public static int other7FMText = 2131689651;
        public static int other7Text = 2131689652;
        public static int other814 = 2131689653;
        public static int otherFM8 = 2131689654;
        public static int otherFM9 = 2131689655;
        public static int otherNM8Text = 2131689656;
        public static int otherNM9Text = 2131689657;
        public static int privacy = 2131689658;
        public static int privacy_policy = 2131689659;
        public static int quote1 = 2131689660;
        public static int quote10 = 2131689661;
        public static int quote2 = 2131689662;
        public static int quote3 = 2131689663;
        public static int quote4 = 2131689664;
        public static int quote5 = 2131689665;
        public static int quote6 = 2131689666;
        public static int quote7 = 2131689667;
        public static int quote8 = 2131689668;
        public static int quote9 = 2131689669;
        public static int rate_app = 2131689672;
        public static int sahasraraday = 2131689673;
        public static int saturdayCentral = 2131689674;
        public static int saturdayLeft = 2131689675;
        public static int saturdayRight = 2131689676;
        public static int send_feedback = 2131689679;
        public static int settings = 2131689680;
        public static int shiva_108 = 2131689681;
        public static int shriMatadjiBD = 2131689682;
        public static int shri_mataji_nirmala_devi = 2131689683;
        public static int solareclipse = 2131689685;
        public static int solareclipseText = 2131689686;
        public static int sundayCentral = 2131689691;
        public static int sundayLeft = 2131689692;
        public static int sundayRight = 2131689693;
        public static int tab_center = 2131689696;
        public static int tab_left = 2131689697;
        public static int tab_right = 2131689698;
        public static int threemantra = 2131689700;
        public static int thursdayCentral = 2131689701;
        public static int thursdayLeft = 2131689702;
        public static int thursdayRight = 2131689703;
        public static int today = 2131689704;
        public static int tuesdayCentral = 2131689707;
        public static int tuesdayLeft = 2131689708;
        public static int tuesdayRight = 2131689709;
        public static int wednesdayCentral = 2131689710;
        public static int wednesdayLeft = 2131689711;
        public static int wednesdayRight = 2131689712;
        public static int widget_info = 2131689713;
        public static int widget_question = 2131689714;
    }
    public static final class style {
        private style() {}
        public static int Theme_MeditationCalendarSY = 2131755318;
        public static int Theme_MeditationCalendarSY_MySplash = 2131755319;
    }
    public static final class xml {
        private xml() {}
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int my_app_widget_info = 2131886082;
    }
}
