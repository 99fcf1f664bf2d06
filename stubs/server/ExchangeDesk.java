/*
 * Stand-in for the app server's exchange-rate service (not the real service). It keeps the rates
 * of data/exchange_rates.json (what one unit of each currency is worth in yuan) and answers
 *   GET /api-support/v1/exchange/currency?from=CNY&to=USD,EUR
 * with {"code": 200, "data": [one row per known "to" code]}; each row converts one unit of "from":
 * currencyF, currencyF_Name, currencyFD (the amount converted, "1"), currencyT, currencyT_Name,
 * exchange (the rate, 4 decimals), result (currencyFD x exchange) and updateTime. Unknown or empty
 * codes are left out; an unknown "from" gives an empty list.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

public class ExchangeDesk {

    public static final String PATH = "/api-support/v1/exchange/currency";

    private final JsonObject table;

    public ExchangeDesk(File root) {
        try (Reader reader = new InputStreamReader(new FileInputStream(new File(root, "data/exchange_rates.json")), StandardCharsets.UTF_8)) {
            table = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonObject rates(String from, String to) {
        JsonObject rates = table.getAsJsonObject("rates");
        JsonArray data = new JsonArray();
        if (from != null && rates.has(from) && to != null) {
            JsonObject f = rates.getAsJsonObject(from);
            for (String code : to.split(",")) {
                code = code.trim();
                if (!rates.has(code)) {
                    continue;
                }
                JsonObject t = rates.getAsJsonObject(code);
                String rate = BigDecimal.valueOf(f.get("cny").getAsDouble() / t.get("cny").getAsDouble())
                        .setScale(4, RoundingMode.HALF_UP).toPlainString();
                JsonObject row = new JsonObject();
                row.addProperty("currencyF", from);
                row.addProperty("currencyF_Name", f.get("name").getAsString());
                row.addProperty("currencyFD", "1");
                row.addProperty("currencyT", code);
                row.addProperty("currencyT_Name", t.get("name").getAsString());
                row.addProperty("exchange", rate);
                row.addProperty("result", rate);
                row.addProperty("updateTime", table.get("updateTime").getAsString());
                data.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        return answer;
    }
}
