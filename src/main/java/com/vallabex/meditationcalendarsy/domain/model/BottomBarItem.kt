package com.vallabex.meditationcalendarsy.domain.model

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomBarItem (
    val label : String,
    val icon : ImageVector
)
