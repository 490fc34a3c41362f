/*
 * Shows a non-cancelable dialog built from an inflated layout over the given activity. Links in
 * its text become tappable and are drawn without underlines. Cancel finishes the whole activity,
 * and agree dismisses the dialog. Nothing is stored here, unlike the agreement screens that
 * persist a preference flag.
 */
package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class DialogUtil {
    public static void ShowDialog(Activity activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.UnityThemeSelector);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.activity_manager_protect, null);
        builder.setView(view);
        builder.setCancelable(false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        Button btn_agree = view.findViewById(R.id.btn_agree);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // setMovementMethod on the line above makes TextView keep its text in a spannable buffer,
        // so this check normally passes; it still guards the cast below.
        if (tvContent.getText() instanceof Spannable)
        {
            Spannable spannableString = (Spannable) tvContent.getText();
            // Hide the underline across the whole text
            spannableString.setSpan(new MyUnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        btn_agree.setEnabled(false);
        btn_cancel.setOnClickListener(view1 -> activity.finish());
        AlertDialog dialog = builder.create();
        dialog.show();
        // Attached after create because the listener needs the dialog reference; agree was
        // disabled above, so this dismiss runs only if the button is enabled later.
        btn_agree.setOnClickListener(view1 -> dialog.dismiss());
    }
}
