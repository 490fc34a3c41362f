/*
 * Base activity that builds the UnityPlayer right after the framework's onCreate. A subclass that
 * calls super.onCreate can therefore use mUnityPlayer at once.
 */
package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Creates the Unity player in onCreate. It is not made the content view: the subclass places it
 * in its own layout.
 */
public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
    }
}
