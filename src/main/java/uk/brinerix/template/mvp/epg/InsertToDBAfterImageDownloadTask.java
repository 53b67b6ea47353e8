package uk.brinerix.template.mvp.epg;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.squareup.picasso.Picasso;

import java.io.IOException;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;

/**
 * Sets a programme reminder: downloads its image (the app icon when that fails), attaches it to
 * the alarm intent, sets the alarm and stores the reminder. The arguments are image url, reminder
 * id, programme id, channel id, title, description and alarm time in milliseconds. The alarm's
 * request code is the reminder id, which is what cancelling it uses.
 */
public class InsertToDBAfterImageDownloadTask extends AsyncTask<Object, Void, Bitmap> {

    private final Context context;
    private final Intent intent;
    private long reminderId;
    private int id;
    private int channelId;
    private String title;
    private String description;
    private long broadcastTime;

    public InsertToDBAfterImageDownloadTask(Context context, Intent intent) {
        this.context = context.getApplicationContext();
        this.intent = intent;
    }

    @Override
    protected Bitmap doInBackground(Object... params) {
        String imageUrl = (String) params[0];
        reminderId = (Long) params[1];
        id = (Integer) params[2];
        channelId = (Integer) params[3];
        title = (String) params[4];
        description = (String) params[5];
        broadcastTime = (Long) params[6];
        try {
            return Picasso.get().load(imageUrl).get();
        } catch (IOException | RuntimeException e) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        intent.putExtra("bitmap", bitmap);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, (int) reminderId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, broadcastTime, alarmIntent);
        }
        new UserRepositoryImpl().addReminder(new ReminderNotification(reminderId, id, channelId, title, description, bitmap, broadcastTime, true));
    }
}
