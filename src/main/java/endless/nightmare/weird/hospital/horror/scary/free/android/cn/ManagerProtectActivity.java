/*
 * Gate screen run before MainActivity. If the "isFirst" preference is unset it shows the agreement
 * layout: agree stores the flag and opens MainActivity, cancel just closes. If the flag is set it
 * forwards to MainActivity at once. Every path finishes this activity, so back does not return to
 * it.
 */
package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.TextView;

public class ManagerProtectActivity extends Activity  {

    private TextView tv_content;
    private Button btn_agree, btn_cancel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sp = getSharedPreferences("First", MODE_PRIVATE);
        boolean isFirst = sp.getBoolean("isFirst",false);
        if(!isFirst){
            setContentView(R.layout.activity_manager_protect);
            tv_content = findViewById(R.id.tv_content);
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            btn_cancel = findViewById(R.id.btn_cancel);
            btn_agree = findViewById(R.id.btn_agree);
            btn_cancel.setOnClickListener(v -> finish());
            btn_agree.setOnClickListener(v -> {
                SharedPreferences.Editor editor= sp.edit();
                editor.putBoolean("isFirst", true);
                editor.apply();
                // The flag is saved first, so MainActivity finds it set and skips its own
                // agreement dialog.
                startActivity(new Intent(this,MainActivity.class));
                finish();
            });
        } else {
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }
    }
}
