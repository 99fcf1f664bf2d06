/*
 * Stand-in for the card-OCR SDK's ID card result (cn.welvarex.idcard.LFIDCard), which no package
 * registry serves. The SDK ships it with shortened member names, and the app calls its setters by
 * those names: a(int) = side (0 front, 1 back), a = name, b = sex, c = nation, d = birth year,
 * e = birth month, f = birth day, g = address, h = ID number, i = issuing authority,
 * j = period of validity.
 */
package cn.welvarex.idcard;

import cn.welvarex.ocr.LFCard;

public class LFIDCard extends LFCard {

    private int side;
    private String name;
    private String sex;
    private String nation;
    private String year;
    private String month;
    private String day;
    private String address;
    private String number;
    private String authority;
    private String timeLimit;

    public void a(int side) {
        this.side = side;
    }

    public void a(String name) {
        this.name = name;
    }

    public void b(String sex) {
        this.sex = sex;
    }

    public void c(String nation) {
        this.nation = nation;
    }

    public void d(String year) {
        this.year = year;
    }

    public void e(String month) {
        this.month = month;
    }

    public void f(String day) {
        this.day = day;
    }

    public void g(String address) {
        this.address = address;
    }

    public void h(String number) {
        this.number = number;
    }

    public void i(String authority) {
        this.authority = authority;
    }

    public void j(String timeLimit) {
        this.timeLimit = timeLimit;
    }
}
