/*
 * Shows a feedback form with two checkboxes, an email field and a description field. onCreate
 * inflates the layout, then initView wires the listeners. Submit clicks are throttled, copy both
 * fields into mail and content, and go through checkInput. Only input that passes is handed to
 * FeedbackService. onClick keeps the two checkboxes mutually exclusive.
 */
package com.beltezo.sms.ui.help

import android.os.Bundle
import android.view.View
import com.fenritra.base.ui.base.BaseActivity
import com.beltezo.sms.R
import io.reactivex.functions.Consumer
import unnamed.FeedbackService
import com.jakewharton.rxbinding2.view.RxView
import unnamed.RegexUtils
import unnamed.StringUtils
import unnamed.TitleBar
import unnamed.ToastUtil
import java.util.concurrent.TimeUnit

class SimpleFeedbackActivity : BaseActivity(), View.OnClickListener {

    val titleBarHelper by lazy { TitleBar(mContext) }
    /**
     * Views are looked up lazily on first access, so they must not be touched before
     * setContentView runs; the !! throws if an id is absent from the layout.
     */
    private val suggestCb by lazy { findViewById<android.widget.CheckBox>(R.id.suggestCb)!! }
    private val complaintCb by lazy { findViewById<android.widget.CheckBox>(R.id.complaintCb)!! }
    private val submitBtn by lazy { findViewById<android.widget.Button>(R.id.submitBtn)!! }
    private val contentEt by lazy { findViewById<android.widget.EditText>(R.id.contentEt)!! }
    private val mailEt by lazy { findViewById<android.widget.EditText>(R.id.mailEt)!! }
    var mail: String = ""
    var content: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.simple_feedback_activity)
        // initView must come after setContentView because the lazy view lookups need the inflated
        // layout.
        initView()
    }

    private fun initView() {
        titleBarHelper.setTitle("帮助与反馈")

        suggestCb.setOnClickListener(this)
        complaintCb.setOnClickListener(this)
        submitBtn.setOnClickListener(this)

        // throttleFirst passes the first click and drops any further clicks within 500 ms, so a
        // quick double tap submits once.
        addDisposable(RxView.clicks(submitBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(Consumer<Any> {
            content = contentEt.text.toString()
            mail = mailEt.text.toString()
            if (checkInput(mail, content)) {
                FeedbackService.instance.submitFeedback(mail, content)
            }
        }))
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. For example, a
     * 9-character description fails, 10 and 200 pass, and 201 fails.
     */
    private fun checkInput(mail: String, content: String): Boolean {
        if (StringUtils.isEmpty(mail)) {
            ToastUtil.showToast("请输入邮箱")
            return false
        } else if (StringUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入问题描述")
            return false
        } else if (!RegexUtils.isEmail(mail)) {
            ToastUtil.showToast("请输入正确的邮箱")
            return false
        } else if (content.length < 10) {
            ToastUtil.showToast("问题描述不得少于10字")
            return false
        } else if (content.length > 200) {
            ToastUtil.showToast("问题描述不得多于200字")
            return false
        }
        return true
    }


    override fun onClick(v: View?) {
        // Clicking either box checks it and unchecks the other, even if it was already checked.
        // Any other id does nothing.
        when (v?.id) {
            R.id.suggestCb -> {
                suggestCb.isChecked = true
                complaintCb.isChecked = false
            }
            R.id.complaintCb -> {
                suggestCb.isChecked = false
                complaintCb.isChecked = true
            }
        }
    }

    companion object
}
