/*
 * Entry points for the messaging module. initMessager initialises the module and registers the
 * data, UI, image-loading and logging callbacks. openMessagerMainPage starts the module's main
 * activity with a PropertyInfo that describes the current user.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.beltezo.cloudsoft.bean.PropertyInfo;
import com.beltezo.messager.activity.MessagerMainActivity;
import com.beltezo.messager.operation.MessagerOperationHelper;

public class MessagerHelper {

    public static void initMessager(Context context) {
        MessagerInitializer.init(context);
        MessagerOperationHelper.initOperationCallback(new MessagerDataCallback(),
                new FenritraMessagerUiCallback(),
                new FenritraMessagerImageLoader(),
                new FenritraMessagerLogger());
    }

    public static void openMessagerMainPage(Context context) {
        PropertyInfo propertyInfo = null;
        String userName = AppPreferences.getCurrentUserId();
        // With no stored user id, the local IP address serves as the identity; otherwise the user
        // id is read again and used.
        if (StringUtils.isEmpty(userName)) {
            propertyInfo = new PropertyInfo(NetworkUtils.getLocalIpAddress());
        } else {
            propertyInfo = new PropertyInfo(AppPreferences.getCurrentUserId());
        }
        Logger.debug("lulu", propertyInfo.getId());
        propertyInfo.setUserName(AppPreferences.getCurrentUserNickName());
        propertyInfo.setIpAddress(NetworkUtils.getLocalIpAddress());
        propertyInfo.setUserAvatar(AppPreferences.getCurrentUserAvatarUrl());
        Intent intent = new Intent(context, MessagerMainActivity.class);
        // PropertyInfo travels as an intent extra, so it must be Parcelable or Serializable.
        intent.putExtra("messager_property_info", propertyInfo);
        context.startActivity(intent);
    }
}
