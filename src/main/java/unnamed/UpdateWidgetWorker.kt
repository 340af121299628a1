/*
 * A WorkManager job that redraws every placed MyAppWidget: it asks the Glance manager for their
 * ids, updates each one in turn, then reports success.
 */
package unnamed

import android.content.Context
import android.util.Log

import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.vallabex.meditationcalendarsy.widget.MyAppWidget

class UpdateWidgetWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        Log.d("UpdateWidgetWorker", "Worker запущен, обновляем виджет")
        val manager = GlanceAppWidgetManager(applicationContext)
        // With no widgets placed the list is empty, the loop does nothing, and the job still
        // succeeds.
        val ids = manager.getGlanceIds(MyAppWidget::class.java)
        ids.forEach { id ->
            MyAppWidget().update(applicationContext, id)
        }
        return Result.success()
    }
}
