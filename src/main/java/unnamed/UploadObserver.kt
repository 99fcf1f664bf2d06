/*
 * Receives the upload response and only logs it. Codes 200 and 100 are logged with their message,
 * other codes are ignored, and errors are logged with the throwable.
 */
package unnamed

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UploadObserver : Observer<UploadResult> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: UploadResult) {
        if ("200" == t.code) {
            Logger.e(H5_PROTOCOL_TAG, "base", "UploadInfo", "code:" + t?.code + ",message:" + t.message)
        } else if ("100" == t.code) {
            Logger.e(H5_PROTOCOL_TAG, "base", "UploadInfo", "code:" + t?.code + ",message:" + t.message)
        }
    }

    override fun onError(e: Throwable) {
        Logger.e(H5_PROTOCOL_TAG, "base", "UploadInfo", "请求失败", e)
    }

    override fun onComplete() {

    }

}
