/*
 * Handles the result of a Task<Void> for a CastRemoteDisplayLocalService: failure goes to
 * access$5300 and, if present, the zzbs callbacks; success goes to access$5300 alone.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class zzaa implements OnCompleteListener<Void> {
    private final CastRemoteDisplayLocalService zzci;

    zzaa(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {
        this.zzci = castRemoteDisplayLocalService;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            CastRemoteDisplayLocalService.access$5300(this.zzci, "Unable to stop the remote display, result unsuccessful");
            // zzbs may hold nothing, so Status 2202 is sent only when get() returns a Callbacks.
            if (this.zzci.zzbs.get() != null) {
                ((CastRemoteDisplayLocalService.Callbacks) this.zzci.zzbs.get()).onRemoteDisplaySessionError(new Status(2202));
            }
        } else {
            CastRemoteDisplayLocalService.access$5300(this.zzci, "remote display stopped");
        }
        // Runs after either branch, so access$9100 always receives null.
        CastRemoteDisplayLocalService.access$9100(this.zzci, null);
    }
}
