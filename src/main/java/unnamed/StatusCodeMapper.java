/*
 * Translates progress status codes through one of two fixed tables, chosen by a flag.
 */
package unnamed;

public class StatusCodeMapper {

    /**
     * 映射申卡进度状态码，未列出的状态码原样返回
     */
    public static int mapStatusCode(int code, boolean isAmericanToSuccess) {
        // With the flag true: 0→6, 1→7, -1→8, 2→0, 3→9. With it false: 0→2, 1→3, -1→8, 2→5, 3→9.
        // Both tables agree on -1 and 3. Any other code, such as 4, is returned unchanged, and a
        // result is never mapped a second time.
        if (isAmericanToSuccess) {
            switch (code) {
                case 0:
                    code = 6;
                    break;
                case 1:
                    code = 7;
                    break;
                case -1:
                    code = 8;
                    break;
                case 2:
                    code = 0;
                    break;
                case 3:
                    code = 9;
                    break;
                default:
                    break;
            }
        } else {
            switch (code) {
                case 0:
                    code = 2;
                    break;
                case 1:
                    code = 3;
                    break;
                case -1:
                    code = 8;
                    break;
                case 2:
                    code = 5;
                    break;
                case 3:
                    code = 9;
                    break;
                default:
                    break;
            }
        }
        return code;
    }
}
