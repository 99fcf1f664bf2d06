/*
 * Stand-in for the device-fingerprint SDK (cn.shuzilm.core), which no package registry serves.
 * Only the members the app calls: the lock released when the SDK's service connects.
 */
package cn.shuzilm.core;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class Main {

    public static final Lock mLock = new ReentrantLock();
}
