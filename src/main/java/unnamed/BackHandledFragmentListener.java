/*
 * Implemented by a host that must be told which BackHandledFragment should receive back-button
 * presses.
 */
package unnamed;

import com.fenritra.base.ui.base.BackHandledFragment;

/**
 * 用于注册当前处理返回按钮事件的Fragment的接口
 */
public interface BackHandledFragmentListener {
    void setBackHandledFragment(BackHandledFragment backHandledFragment);
}
