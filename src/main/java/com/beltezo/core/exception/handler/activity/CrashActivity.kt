package com.beltezo.core.exception.handler.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Button
import com.fenritra.base.ui.base.BaseActivity
import com.beltezo.sms.R
import com.beltezo.sms.receiver.SafeReceiver
import unnamed.TitleBar

/**
 * Screen shown after a crash. It offers an update check, and Back closes its whole task.
 */
class CrashActivity : BaseActivity() {
    companion object{
        private var upgradeDone = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.crash_activity)


        // Any exception here is dropped, so the automatic upgrade step below still runs.
        try {
            // 设置顶部标题栏
            TitleBar(this).setTitle("检查更新")// 实例化标题栏
            findViewById<Button>(R.id.checkUpgradeBtn)!!.setOnClickListener {
                startActivity(Intent(this, CrashUpgradeActivity::class.java))
            }
            // The broadcast is sent 1500 ms after creation, through the button's message queue.
            findViewById<Button>(R.id.checkUpgradeBtn)!!.postDelayed(object :Runnable{
                override fun run() {
                    val intent = Intent(mContext, SafeReceiver::class.java)
                    // lets the broadcast reach receivers of apps in the background
                    intent.addFlags(0x01000000)
                    sendBroadcast(intent)
                }
            }, 1500)
        } catch (e: Exception) {
        }

        // The flag lives in the companion, so the upgrade screen opens by itself only once per
        // process.
        if (!upgradeDone) {
            startActivity(Intent(this, CrashUpgradeActivity::class.java))
        }
        upgradeDone = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                receiveBackPressed()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun receiveBackPressed() {
        super.finishAndRemoveTask()
    }
}
