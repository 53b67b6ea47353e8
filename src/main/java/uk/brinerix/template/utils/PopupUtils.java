/*
 * Builds the app's dialogs and popups in code. Alerts go through AlertDialog.Builder. Popup
 * windows hold a vertical layout filled by the column, text and button helpers, and one of the two
 * show methods centres them over the activity. The five PIN entry points differ only in what they
 * pass back, so each wraps its callbacks into a PinListener and the shared showPinPopup builds the
 * popup. Popups that their own button handlers must close are created first, referenced by those
 * handlers, and only then sized and shown.
 */
package uk.brinerix.template.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.model.DownloadTask;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.ScheduleData;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.fingerprint.FingerprintPresenter;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansPresenter;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;

/**
 * The app's dialogs and popups: alerts, the parental PIN popup, the download actions of an asset,
 * and the subscription, fingerprint and related-channels popups.
 */
public class PopupUtils {

    /**
     * Number of digits a PIN must have before showPinPopup passes it on; an entry of any other
     * length gets the wrong-PIN text instead.
     */
    public static final int PIN_LENGTH = 4;

    /**
     * Each PIN callback interface pairs a PIN handler with onPopupDismiss. The variants add the
     * values given to their display method, so the caller can continue the action that asked for
     * the PIN.
     */
    public interface ParentalPinPopupCallbacks {
        void onPinInserted(String pin);

        void onPopupDismiss();
    }

    public interface ParentalPinPopupFromWidgetsItemClickCallbacks {
        void onPinInserted(String pin, Contents item, ArrayList<Contents> widgetItems);

        void onPopupDismiss();
    }

    public interface ParentalPinPopupFromEPGCallbacks {
        void onPinInserted(String pin, Content streamableContent, ScheduleData scheduleData, boolean shouldGoToPlayer);

        void onPopupDismiss();
    }

    public interface ParentalPinPopupFromPlayerCallbacks {
        void onPinInserted(String pin, AssetResponse asset, PlayerContent playerContent);

        void onPopupDismiss();
    }

    public interface ParentalPinPopupFromPlayerFragmentCallbacks {
        void onPinInserted(String pin, int indexAsset);

        void onPopupDismiss();
    }

    public interface WifiOnlyPopupCallback {
        void onWifiOnlyContinueWatching(boolean continueWatching);
    }

    public interface WifiOnlyPopupFromListingCallback {
        void onWifiOnlyContinueWatching(boolean continueWatching, Contents item, ArrayList<Contents> widgetItems, boolean hasPin);
    }

    public interface ContinueWatchingPopupCallback {
        void onContinueWatching(boolean resumeFromPosition, int position, long timeMillis);

        void onContinueWatchingDismissed(int position, long timeMillis);
    }

    /**
     * In showPopupDownload, onPopupDismiss is the popup's dismiss listener, so it runs on every
     * close, including after an action button.
     */
    public interface DownloadPopupCallbacks {
        void onStartDownload(Contents contents);

        void onPauseDownload(Contents contents);

        void onResumeDownload(Contents contents);

        void onDownloadTaskUpdatedFromPopup(DownloadTask downloadTask);

        void onPopupDismiss();

        /**
         * This default does nothing, so implementers need not override it.
         */
        default void onDownloadDeleted() {
        }
    }

    public interface InvalidFingerprintCallbacks {
        void submitInvalidFingerprint();
    }

    public static void displayAlertDialog(Context context, String message, String positive, String negative,
                                          DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        // Passes a null title, so the dialog shows only the message.
        displayAlertDialog(context, null, message, positive, negative, onPositive, onNegative);
    }

    /**
     * A button whose text is null is left out; a null listener just closes the dialog.
     */
    public static void displayAlertDialog(Context context, String title, String message, String positive, String negative,
                                          DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        // The dialog is not cancelable: back and outside touches do nothing, so only a button
        // closes it. With both button texts null, the user has no way to close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false);
        if (positive != null) {
            builder.setPositiveButton(positive, onPositive);
        }
        if (negative != null) {
            builder.setNegativeButton(negative, onNegative);
        }
        builder.show();
    }

    public static PopupWindow displayInsertPinPopup(Activity activity, String title, String description, String ok, String cancel,
                                                    String wrongPinText, ParentalPinPopupCallbacks callbacks,
                                                    ParentalControlPopupAccessibilityIDs accessibilityIDs) {
        // The only entry point that passes accessibility ids; the others pass null, and their
        // views get no content descriptions.
        return showPinPopup(activity, title, description, ok, cancel, wrongPinText, accessibilityIDs,
                callbacks::onPinInserted, callbacks::onPopupDismiss);
    }

    public static PopupWindow displayInsertPinPopupFromWidgetsItem(Activity activity, String title, String description, String ok, String cancel,
                                                                   String wrongPinText, ParentalPinPopupFromWidgetsItemClickCallbacks callbacks,
                                                                   Contents item, ArrayList<Contents> widgetItems) {
        // The lambda captures item and widgetItems, so they come back unchanged alongside the PIN.
        return showPinPopup(activity, title, description, ok, cancel, wrongPinText, null,
                pin -> callbacks.onPinInserted(pin, item, widgetItems), callbacks::onPopupDismiss);
    }

    public static PopupWindow displayInsertPinPopupFromEPG(Activity activity, String title, String description, String ok, String cancel,
                                                           String wrongPinText, ParentalPinPopupFromEPGCallbacks callbacks,
                                                           Content streamableContent, ScheduleData scheduleData, boolean shouldGoToPlayer) {
        // shouldGoToPlayer is only passed through; this class does not act on it.
        return showPinPopup(activity, title, description, ok, cancel, wrongPinText, null,
                pin -> callbacks.onPinInserted(pin, streamableContent, scheduleData, shouldGoToPlayer), callbacks::onPopupDismiss);
    }

    public static PopupWindow displayInsertPinPopupFromPlayer(Activity activity, String title, String description, String ok, String cancel,
                                                              String wrongPinText, ParentalPinPopupFromPlayerCallbacks callbacks,
                                                              AssetResponse asset, PlayerContent playerContent) {
        return showPinPopup(activity, title, description, ok, cancel, wrongPinText, null,
                pin -> callbacks.onPinInserted(pin, asset, playerContent), callbacks::onPopupDismiss);
    }

    public static PopupWindow displayInsertPinPopupFromPlayerFragment(Activity activity, String title, String description, String ok, String cancel,
                                                                      String wrongPinText, int indexAsset,
                                                                      ParentalPinPopupFromPlayerFragmentCallbacks callbacks) {
        // indexAsset is captured by value, so the callback gets the index as it was when the popup
        // opened.
        return showPinPopup(activity, title, description, ok, cancel, wrongPinText, null,
                pin -> callbacks.onPinInserted(pin, indexAsset), callbacks::onPopupDismiss);
    }

    /**
     * A single-method adapter that keeps showPinPopup the same for every callback shape.
     */
    private interface PinListener {
        void onPin(String pin);
    }

    /**
     * A PIN of PIN_LENGTH digits is handed on, and the caller closes the popup once the PIN is
     * right; any other length shows the wrong-PIN text and keeps it open.
     */
    private static PopupWindow showPinPopup(Activity activity, String title, String description, String ok, String cancel,
                                            String wrongPinText, ParentalControlPopupAccessibilityIDs ids,
                                            PinListener onPin, Runnable onDismiss) {
        LinearLayout layout = column(activity);
        TextView titleView = text(layout, title);
        text(layout, description);
        EditText input = new EditText(activity);
        // Combining the number class with the password variation shows a digit keypad and masks
        // what is typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        layout.addView(input);
        // The error line starts empty and stays in the layout, so a wrong entry only has to set
        // its text.
        TextView error = text(layout, "");
        Button okButton = button(layout, ok);
        Button cancelButton = button(layout, cancel);
        if (ids != null) {
            titleView.setContentDescription(ids.getTitle());
            input.setContentDescription(ids.getTextInput());
            okButton.setContentDescription(ids.getAcceptButton());
            cancelButton.setContentDescription(ids.getCancelButton());
        }
        // The popup is created here, before the listeners, because the cancel handler dismisses
        // it. It is focusable so the EditText can take keyboard input.
        PopupWindow popup = show(activity, layout, true);
        okButton.setOnClickListener(v -> {
            String pin = input.getText().toString();
            // Only the length is checked here. For example, "12" or "12345" shows the wrong-PIN
            // text, while any four digits go to the callback, which decides whether the PIN is
            // right.
            if (pin.length() != PIN_LENGTH) {
                error.setText(wrongPinText);
                return;
            }
            onPin.onPin(pin);
        });
        // Only the person's cancel counts as dismissing; the callers close the popup themselves too.
        cancelButton.setOnClickListener(v -> {
            popup.dismiss();
            onDismiss.run();
        });
        return popup;
    }

    /**
     * Offers the download actions that fit the asset's download state: start, pause or resume,
     * and delete.
     */
    public static PopupWindow showPopupDownload(Activity activity, DownloadPopupCallbacks callbacks, BasePresenter presenter, Contents contents) {
        LinearLayout layout = column(activity);
        text(layout, contents.getName());
        // Created empty first so the button handlers below can dismiss it; content, size and focus
        // are set before it is shown at the end.
        PopupWindow popup = new PopupWindow();
        // The download state is read once, when the popup opens; a task that starts or ends while
        // the popup is open does not change the buttons.
        DownloadTask task = DownloadManager.getInstance().getTaskForId(contents.getId());
        // With no task for this id, only the start option is offered.
        if (task == null) {
            button(layout, presenter.loadString(activity.getString(R.string.downloads_key)))
                    .setOnClickListener(v -> { popup.dismiss(); callbacks.onStartDownload(contents); });
        } else {
            // With any task, pause, resume and delete are all offered, whatever the task's current
            // state.
            button(layout, presenter.loadString(activity.getString(R.string.pause)))
                    .setOnClickListener(v -> { popup.dismiss(); callbacks.onPauseDownload(contents); });
            button(layout, presenter.loadString(activity.getString(R.string.resume_key)))
                    .setOnClickListener(v -> { popup.dismiss(); callbacks.onResumeDownload(contents); });
            button(layout, presenter.loadString(activity.getString(R.string.delete_key)))
                    .setOnClickListener(v -> {
                        // The download is cancelled before the popup closes. The task object read
                        // when the popup opened is then handed to the callback.
                        DownloadManager.getInstance().cancelDownload(task.getId(), true);
                        popup.dismiss();
                        callbacks.onDownloadTaskUpdatedFromPopup(task);
                    });
        }
        // Cancel only closes; the dismiss listener below still reports onPopupDismiss, as it does
        // after every action.
        button(layout, presenter.loadString(activity.getString(R.string.cancel))).setOnClickListener(v -> popup.dismiss());
        popup.setContentView(layout);
        popup.setOnDismissListener(callbacks::onPopupDismiss);
        return show(activity, popup);
    }

    public static void showPopupActiveSubscription(Activity activity, SubscriptionPlansPresenter presenter) {
        // Uses the title-less overload: the manage-subscription text is the message, and OK, with
        // a null listener, only closes the dialog.
        displayAlertDialog(activity, presenter.loadString(activity.getString(R.string.manage_subscription_key)),
                presenter.loadString(activity.getString(R.string.ok)), null, null, null);
    }

    /**
     * Sends the user to the store's subscription page of the given product.
     */
    public static void showPopupManageSubscriptions(Activity activity, SubscriptionPlansPresenter presenter, String subscriptionCode) {
        // OK opens the Play Store subscriptions page for this sku and the app's package through an
        // ACTION_VIEW intent; Cancel only closes.
        displayAlertDialog(activity, presenter.loadString(activity.getString(R.string.manage_subscription_key)),
                presenter.loadString(activity.getString(R.string.ok)), presenter.loadString(activity.getString(R.string.cancel)),
                (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + subscriptionCode
                                + "&package=" + activity.getPackageName()))), null);
    }

    public static void showInvalidFingerprintPopup(Activity activity, FingerprintPresenter presenter, InvalidFingerprintCallbacks callbacks) {
        // Because the dialog cannot be cancelled, OK is the only way out, so
        // submitInvalidFingerprint runs each time this dialog closes.
        displayAlertDialog(activity, presenter.loadString(activity.getString(R.string.error_occurred_key)),
                presenter.loadString(activity.getString(R.string.ok)), null,
                (dialog, which) -> callbacks.submitInvalidFingerprint(), null);
    }

    /**
     * Lists what is on now on the other channels; choosing one hands it to the listener.
     */
    public static PopupWindow showLivePlayerRelatedPopup(Activity activity, Contents currentChannel, EpgResponse.Data onNowData,
                                                         OnItemClickedListener itemClickedListener, OnLoadMoreListener loadMoreListener) {
        LinearLayout layout = column(activity);
        PopupWindow popup = new PopupWindow();
        List<Contents> channels = new ArrayList<>();
        try {
            // A null or empty step before the contents list throws into the catch and leaves
            // channels as the empty list. For example, data with no blocks gives a popup with no
            // rows.
            channels = onNowData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            // nothing on now
        }
        for (int i = 0; i < channels.size(); i++) {
            Contents channel = channels.get(i);
            // Copied into an effectively final local for the lambda, since i keeps changing.
            int index = i;
            TextView row = text(layout, channel.getName());
            // Marks the row of the channel now playing, matched by id; a null current channel
            // marks no row.
            row.setSelected(currentChannel != null && currentChannel.getId() == channel.getId());
            row.setOnClickListener(v -> {
                popup.dismiss();
                // Sends no view, the channel's playlist id, its position in the list and the
                // channel itself.
                itemClickedListener.onItemClicked(null, channel.getPlaylistId(), index, channel);
            });
        }
        popup.setContentView(layout);
        return show(activity, popup);
    }

    private static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(android.R.drawable.dialog_holo_light_frame);
        // Converts 16dp to pixels; for example, a density of 2.0 gives 32 px of padding on each
        // side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        return layout;
    }

    private static TextView text(LinearLayout layout, String text) {
        TextView view = new TextView(layout.getContext());
        view.setText(text);
        layout.addView(view);
        return view;
    }

    private static Button button(LinearLayout layout, String text) {
        Button button = new Button(layout.getContext());
        button.setText(text);
        layout.addView(button);
        return button;
    }

    private static PopupWindow show(Activity activity, View content, boolean focusable) {
        // Full width and the height of its content, centred over the decor view with no offset.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popup;
    }

    /**
     * For popups created before their content: applies the same size, focus and position as the
     * other show method.
     */
    private static PopupWindow show(Activity activity, PopupWindow popup) {
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popup;
    }
}
