package unnamed;

import android.view.View;

import java.io.Serializable;

public interface Callbacks {
    /**
     * AuspiciousDialog sends its left button to onClick and its right button to onLongClick.
     */
    public interface ButtonCallback<T> {
        void onClick(T dialog, View button);
        void onLongClick(T dialog, View button);
    }

    public interface ClickCallback<T> {

        void onClick(T dialog, View button);
    }

    public interface ItemClickCallback<T> {
        void onItemClick(T dialog, View view, int paramInt);
    }

    /**
     * A callback without arguments that can travel inside a serialized task or intent.
     */
    public interface SerializableCallback extends Serializable {
        void onResult();
    }
}
