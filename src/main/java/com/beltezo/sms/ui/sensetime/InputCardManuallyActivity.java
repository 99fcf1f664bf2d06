package com.beltezo.sms.ui.sensetime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.beltezo.sms.R;
import com.fenritra.base.ui.base.BaseActivity;

/**
 * Registered under this ARouter path, so callers can open it by path string. The bank card number
 * typed in by hand when the scanner cannot read the card: returned as "bankCardNumber", digits
 * only, with RESULT_OK.
 */
@Route(path = "/app/inputCardManuallyActivity")
public class InputCardManuallyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_card_manually_activity);
        final EditText numberEt = findViewById(R.id.input_card_number_et);
        findViewById(R.id.input_card_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.input_card_confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bankCardNumber = getEditTextValue(numberEt).replace(" ", "");
                if (bankCardNumber.isEmpty()) {
                    Toast.makeText(InputCardManuallyActivity.this, R.string.input_card_number_hint, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent data = new Intent();
                data.putExtra("bankCardNumber", bankCardNumber);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
