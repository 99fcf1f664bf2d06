/*
 * Answers the messaging module's UI requests. Image and avatar taps open
 * MessageImagePreviewActivity, link taps go through RouteNavigator, feedback taps open
 * HelpAndFeedbackActivity, and resend requests first ask for confirmation. Picture selection takes
 * two steps: openPictureSelector launches a pick intent from the given fragment with the caller's
 * request code, and obtainPictureSelectResult turns the returned intent into a compressed image
 * path. That second step uses the context saved by enterMainPage, so enterMainPage must be called
 * first.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.beltezo.messager.operation.InternalOperationCallback;
import com.beltezo.messager.operation.MessagerOperationUiCallback;
import com.beltezo.sms.kefu.ui.MessageImagePreviewActivity;
import com.beltezo.sms.ui.help.HelpAndFeedbackActivity;

import java.util.ArrayList;
import java.util.List;

public class FenritraMessagerUiCallback implements MessagerOperationUiCallback {

    /**
     * Set only by enterMainPage and read only by obtainPictureSelectResult; it is null until the
     * main page has been entered.
     */
    private Context context;

    @Override
    public void enterMainPage(Context context) {
        this.context = context;
    }

    @Override
    public void performClickText(Context context, CharSequence content) {
    }

    @Override
    public void performClickImage(Context context, String content) {
        openImagePreview(context, content);
    }

    @Override
    public void performClickLink(Context context, String content) {
        // The tapped link text is passed as it is, with no extra bundle.
        RouteNavigator.openBbs(content, (Bundle) null);
    }

    @Override
    public void performClickAvatar(Context context, String content) {
        Intent intent = new Intent(context, MessageImagePreviewActivity.class);
        intent.putExtra("message_img_key", content);
        context.startActivity(intent);
    }

    @Override
    public void performClickPhotoChoice(Context context) {
    }

    @Override
    public void performClickFeedback(Context context) {
        HelpAndFeedbackActivity.start(context);
    }

    @Override
    public void performResendFailedMessage(Context context, InternalOperationCallback callback) {
        showResendDialog(context, callback);
    }

    @Override
    public void openPictureSelector(Fragment fragment, int requestCode) {
        startPictureSelector(fragment, requestCode);
    }

    @Override
    public void toast(Context context, String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public List<String> obtainPictureSelectResult(Intent data) {
        List<String> results = new ArrayList<>();
        // Produces exactly one result. The picked Uri goes through its string form and is
        // compressed with the arguments 1280, 1280 and 500 * 1024 (512000). data.getData() must
        // not be null here.
        results.add(ImagePathUtils.compressImageUri(context, Uri.parse(data.getData().toString()), 1280, 1280, 500 * 1024));
        return results;
    }

    private void startPictureSelector(Fragment fragment, int requestCode) {
        final Intent intent = ImageIntentUtils.createPickImageIntent();
        fragment.startActivityForResult(intent, requestCode);
    }

    private void showResendDialog(Context context, final InternalOperationCallback callback) {
        final CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("请确认是否重新发送此条信息");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null callback is allowed; confirming then triggers nothing.
                if (callback != null) {
                    callback.onAccepted();
                }
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void openImagePreview(Context context, String imgUrl) {
        Intent intent = new Intent(context, MessageImagePreviewActivity.class);
        intent.putExtra("message_img_key", imgUrl);
        context.startActivity(intent);
    }
}
