package unnamed

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Shows one toast per outcome. Any response counts as success, whatever its contents.
 */
class FeedbackCallback internal constructor() : Observer<FeedbackResponse> {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        ToastUtil.showToast("反馈失败")
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(feedbackResponse: FeedbackResponse) {
        ToastUtil.showToast("反馈成功")
    }
}
