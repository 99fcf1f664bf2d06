/*
 * Mutable record for one currency conversion result. Every field is a string, starts empty, and is
 * filled one by one from the exchange-rate reply.
 */
package unnamed

class ExchangeRate {
	var result: String; //结果
	var currencyFromName: String; //货币
	var currencyToCode: String; //需转换的货币简称
	var currencyFromCode: String;
	var exchangeRate: String; //兑换
	var updateTime: String; //更新时间
	var currencyToName: String;
	var currencyFromDisplay: String;

	constructor(){
		result = "";
		currencyFromName = "";
		currencyToCode = "";
		currencyFromCode = "";
		exchangeRate = "";
		updateTime = "";
		currencyToName = "";
		currencyFromDisplay = "";
	}
}
