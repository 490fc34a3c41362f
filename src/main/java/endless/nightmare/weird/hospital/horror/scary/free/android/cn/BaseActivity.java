package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

import android.os.Bundle;

/**
 * Runs after the superclass onCreate, sets the subclass's layout, then calls the three hooks in
 * this fixed order.
 */
public abstract class BaseActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        setListener();
        setData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void setListener();

    public abstract void setData();
}
