/*
 * Produces javascript: URLs to run in a web view: one defines a NativeBridge object plus the
 * page's start call, the other replays a list of script arguments. Both end with the injection
 * code JsInjectRules returns for the page code, and both log the whole script.
 */
package unnamed;

import java.util.List;

/**
 * 类名：NativeBridgeScript
 */
public class NativeBridgeScript {

    /**
     * 构建执行页面脚本
     * @param pageJson
     * @param pageCode
     * @return
     */
    public static String buildPageScript(String pageJson, String pageCode) {
        StringBuilder dsJS = new StringBuilder();
        dsJS.append("javascript:");
        // The bridge reaches native code by briefly adding an iframe whose src uses the
        // js2native-call, js2native-callback or js2native-occur-error scheme with URI-encoded
        // JSON; callback ids count up from 1, 0 meaning no callback, and resultForCallback runs
        // and then deletes the stored callback.
        dsJS.append("var NativeBridge={callbacksCount:1,callbacks:{},api:{},call:function(functionName,args,callback){var hasCallback=callback&&typeof callback===\"function\";var callbackId=hasCallback?NativeBridge.callbacksCount++:0;if(hasCallback)NativeBridge.callbacks[callbackId]={\"func\":callback,\"shouldRemoveOnComplete\":true};var iframe=document.createElement(\"IFRAME\");iframe.setAttribute(\"src\",\"js2native-call:\"+functionName+\":\"+callbackId+\":\"+encodeURIComponent(JSON.stringify(args)));document.documentElement.appendChild(iframe);iframe.parentNode.removeChild(iframe);iframe=null},resultForCallback:function(callbackId,resultDict){try{var callback=NativeBridge.callbacks[callbackId];if(!callback)return;callback.func.apply(null,[resultDict]);if(callback.shouldRemoveOnComplete){delete NativeBridge.callbacks[callbackId]}}catch(e){alert(e)}},registerFunction:function(exportFunction){if(typeof exportFunction=='function'){var apiName=exportFunction.name;NativeBridge.api[apiName]=function(){var callback=arguments[0];var args=Array.prototype.slice.call(arguments,1);try{var resultDict={};resultDict=exportFunction.apply(null,args);NativeBridge.sendResult(callback,resultDict)}catch(e){NativeBridge.occurError(2,'执行当前方法时出错',apiName,args)}}}},sendResult:function(callbackId,resultDict){var iframe=document.createElement(\"IFRAME\");iframe.setAttribute(\"src\",\"js2native-callback:\"+callbackId+\":\"+encodeURIComponent(JSON.stringify(resultDict)));document.documentElement.appendChild(iframe);iframe.parentNode.removeChild(iframe);iframe=null},occurError:function(code,message,functionName,args){var iframe=document.createElement(\"IFRAME\");iframe.setAttribute(\"src\",\"js2native-occur-error:\"+code+\":\"+encodeURIComponent(message)+\":\"+functionName+\":\"+encodeURIComponent(JSON.stringify(args)));document.documentElement.appendChild(iframe);iframe.parentNode.removeChild(iframe);iframe=null}};");

        StringBuilder code = new StringBuilder();
        // pageJson is pasted in as raw script text, so it must already be a valid JavaScript
        // expression, and excutePageJS must be defined by the page.
        code.append("excutePageJS(").append(pageJson).append(");");

        // 注入脚本
        code.append(JsInjectRules.getPageCode(pageCode));
        Logger.log("loanjs", code.toString());

        dsJS.append(code);
        return dsJS.toString();
    }

    /**
     * 构建执行脚本
     * @param script
     * @param pageCode
     * @return
     */
    public static String buildExecuteScript(List<String> script, String pageCode) {
        // 依次执行返回的JS方法，以及注入脚本
        StringBuilder code = new StringBuilder("javascript:");
        // Each entry becomes its own call in list order, e.g. {a:1} and {b:2} give
        // excutePageJS({a:1});excutePageJS({b:2}); an empty list leaves only the injected code.
        for (String js : script) {
            code.append("excutePageJS(" + js + ");");
        }

        // 注入脚本
        code.append(JsInjectRules.getPageCode(pageCode));
        Logger.log("loanjs", code.toString());
        return code.toString();
    }
}
