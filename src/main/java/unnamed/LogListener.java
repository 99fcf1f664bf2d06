package unnamed;

/**
 * 统计模块的日志输出
 */
public interface LogListener {

    void info(String tag, String msg);

    void error(String tag, Exception e);
}
