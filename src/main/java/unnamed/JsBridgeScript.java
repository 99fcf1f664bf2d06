/*
 * Builds the JavaScript text injected into a WebView. It starts with a NativeBridge object that
 * lets page scripts signal native code by loading throwaway iframes with custom-scheme URLs. That
 * is followed by a call that runs the page's script body, the rule-supplied page code, and an
 * assignment that marks the parser as loaded. The trailing page part is also saved through
 * JsonCacheHelper before being returned together with the bridge.
 */
package unnamed;

public class JsBridgeScript {
    /**
     * 构建注入webview的js：NativeBridge定义加上页面js的执行代码
     *
     * @param jsCode     页面js方法体
     * @param pageUrl    页面url
     * @param jsPageCode 页面code
     * @return 可执行的js
     */
    public static String buildBridgeScript(String jsCode, String pageUrl, String jsPageCode) {
        StringBuilder stringBuilder = new StringBuilder();

        // NativeBridge：js与native之间通过iframe通信
        String strBrain = "javascript:"
                + "var NativeBridge={callbacksCount:1,callbacks:{},api:{},call:function(functionName,args,callback){var hasCallback=callback&&typeof callback===\"function\";var callbackId=hasCallback?NativeBridge.callbacksCount++:0;if(hasCallback)NativeBridge.callbacks[callbackId]={\"func\":callback,\"shouldRemoveOnComplete\":true};var iframe=document.createElement(\"IFRAME\");iframe.setAttribute(\"src\",\"js2native-call:\"+functionName+\":\"+callbackId+\":\"+encodeURIComponent(JSON.stringify(args)));document.documentElement.appendChild(iframe);iframe.parentNode.removeChild(iframe);iframe=null},resultForCallback:function(callbackId,resultDict){try{var callback=NativeBridge.callbacks[callbackId];if(!callback)return;callback.func.apply(null,[resultDict]);if(callback.shouldRemoveOnComplete){delete NativeBridge.callbacks[callbackId]}}catch(e){alert(e)}},registerFunction:function(exportFunction){if(typeof exportFunction=='function'){var apiName=exportFunction.name;NativeBridge.api[apiName]=function(){var callback=arguments[0];var args=Array.prototype.slice.call(arguments,1);try{var resultDict={};resultDict=exportFunction.apply(null,args);NativeBridge.sendResult(callback,resultDict)}catch(e){NativeBridge.occurError(2,'\u6267\u884c\u5f53\u524d\u65b9\u6cd5\u65f6\u51fa\u9519',apiName,args)}}}},sendResult:function(callbackId,resultDict){var iframe=document.createElement(\"IFRAME\");iframe.setAttribute(\"src\",\"js2native-callback:\"+callbackId+\":\"+encodeURIComponent(JSON.stringify(resultDict)));document.documentElement.appendChild(iframe);iframe.parentNode.removeChild(iframe);iframe=null},occurError:function(code,message,functionName,args){var iframe=document.createElement(\"IFRAME\");iframe.setAttribute(\"src\",\"js2native-occur-error:\"+code+\":\"+encodeURIComponent(message)+\":\"+functionName+\":\"+encodeURIComponent(JSON.stringify(args)));document.documentElement.appendChild(iframe);iframe.parentNode.removeChild(iframe);iframe=null}};";
        stringBuilder.append(strBrain);

        StringBuilder tempStringBuilder = new StringBuilder();
        tempStringBuilder.append("excutePageJS(");
        //JS方法体
        tempStringBuilder.append(jsCode);
        tempStringBuilder.append(");");

        // 执行js核心代码
        tempStringBuilder.append(JsInjectRules.getPageCode(pageUrl));

        tempStringBuilder.append(";");
        // Assigning 1 to the parser name lets later code test typeof on it to learn whether this
        // script has run.
        tempStringBuilder.append(buildParserName(pageUrl, jsPageCode));
        tempStringBuilder.append("=1;");
        JsonCacheHelper.saveTmpJson(tempStringBuilder.toString());
        stringBuilder.append(tempStringBuilder);

        return stringBuilder.toString();
    }

    /**
     * Joins the two parts as url_code_parser; pageUrl "home" with pageCode "p1" yields
     * "home_p1_parser".
     */
    public static String buildParserName(String pageUrl, String pageCode) {
        StringBuilder builder = new StringBuilder(pageUrl);
        builder.append("_");
        builder.append(pageCode);
        builder.append("_parser");
        return builder.toString();
    }
}
