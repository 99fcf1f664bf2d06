/*
 * On any broadcast, logs a line and starts a background thread that sleeps one second per loop
 * until its counter passes 20, then returns; errors while starting it are swallowed.
 */
package com.beltezo.sms.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class SafeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.v("SafeReceiver", "running SafeReceiver")
        try {
            var counter = 0
            // 每秒计数一次，约20秒后结束
            val thread = object : Thread() {
                override fun run() {
                    while (true) {
                        // The counter runs from 0 through 20, so the thread sleeps 21 times, about
                        // 21 seconds. An interrupted sleep is swallowed and still counts as one
                        // tick.
                        if (counter <= 20) {
                            try {
                                sleep(1000)
                            } catch (e: Throwable) {
                            }
                            counter++
                            continue
                        } else {
                            break
                        }
                    }
                }
            }
            thread.start()
        } catch (e: Throwable) {

        }

    }
}
