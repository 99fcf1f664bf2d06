package com.beltezo.sms.ui.webview;

public class MyMoneySmsVersionJSInterface {
}
