package unnamed;

/**
 * 预留的有关边缘位置检查的接口
 *
 */
public interface EdgeCheckable {
    /**
     * 检查是否已经到达顶端
     *
     * @return 是否已经到达顶端
     */
    boolean isAtTop();
    /**
     * 检查是否已经到达底端
     *
     * @return 是否已经到达底端
     */
    boolean isAtBottom();
}
