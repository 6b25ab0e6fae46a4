/*
 * Runs the activity's paseIntent(intent) only once the CAMERA permission is held. If the
 * permission is already granted, paseIntentWithPermissionCheck calls it directly; otherwise it
 * parks the intent in a pending request and asks the system. The activity must pass its permission
 * result on to onRequestPermissionsResult, which replays the pending request on success and drops
 * it either way. The pending request lives in one static field shared by every activity instance,
 * and it holds the activity only weakly.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Wrapper class for CreateOrderWipCompletionActivity.
 * Creates "pending" request and sends it to the {@link GrantableRequest}
 * if the user grants permission.
 */
final class CreateOrderWipCompletionActivityPermissionsDispatcher {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored.
     */
    private static final int REQUEST_PASEINTENT = 0;



    private static final String[] PERMISSION_PASEINTENT = {"android.permission.CAMERA"};

    private CreateOrderWipCompletionActivityPermissionsDispatcher() {
    }

    static void paseIntentWithPermissionCheck(@NonNull CreateOrderWipCompletionActivity target, Intent intent) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PASEINTENT)) {
            target.paseIntent(intent);
        } else {
            // The pending call is stored before asking, so it is in place when the result arrives;
            // a second call before that result overwrites the first intent.
            PENDING_PASEINTENT = new CreateOrderWipCompletionActivityPaseIntentPermissionRequest(target, intent);
            ActivityCompat.requestPermissions(target, PERMISSION_PASEINTENT, REQUEST_PASEINTENT);
        }
    }

    private static GrantableRequest PENDING_PASEINTENT;

    /**
     * Must be called from the activity's own permission-result callback with the same request
     * code, or the pending call is never run.
     */
    static void onRequestPermissionsResult(@NonNull CreateOrderWipCompletionActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {

            case REQUEST_PASEINTENT:
                // The parked intent is replayed only when verifyPermissions accepts the grant
                // results; on a denial it is simply dropped.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_PASEINTENT != null) {
                        PENDING_PASEINTENT.grant();
                    }
                }

                // Cleared after both grant and denial, so a later result cannot replay a stale
                // intent.
                PENDING_PASEINTENT = null;
                break;
            default:
                break;
        }
    }

    /**
     * Remembers the intent so grant can replay paseIntent on the activity once permission arrives;
     * proceed asks again with the same request code.
     */
    private static final class CreateOrderWipCompletionActivityPaseIntentPermissionRequest implements GrantableRequest {
        private final Intent intent;

        /**
         * Held weakly so a pending request does not keep a destroyed activity alive; proceed and
         * grant do nothing once the activity is collected.
         */
        private final WeakReference<CreateOrderWipCompletionActivity> weakTarget;

        private CreateOrderWipCompletionActivityPaseIntentPermissionRequest(@NonNull CreateOrderWipCompletionActivity target, Intent intent) {
            this.weakTarget = new WeakReference<>(target);
            this.intent = intent;
        }

        @Override
        public void proceed() {
            CreateOrderWipCompletionActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_PASEINTENT, REQUEST_PASEINTENT);
        }

        @Override
        public void cancel() {

        }

        @Override
        public void grant() {
            CreateOrderWipCompletionActivity target = weakTarget.get();
            if (target == null) return;
            target.paseIntent(intent);
        }
    }
}
