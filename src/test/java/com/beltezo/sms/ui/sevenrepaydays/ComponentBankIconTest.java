package com.beltezo.sms.ui.sevenrepaydays;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beltezo.sms.R;
import com.beltezo.sms.ui.guide.tiroguide.RoundbackGroundTextView;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.OneTouchClearVo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.RepayOrderVo;
import com.beltezo.sms.ui.sevenrepaydays.model.vo.SevenDaysVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import host.AppTestBase;
import host.Screens;

import static org.junit.Assert.assertEquals;

/** The one-touch-clear rows show each card's bank in the SUI component bank icon. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ComponentBankIconTest extends AppTestBase {

    @Test
    public void aBankWithoutItsOwnIconShowsItsFirstCharacter() throws Exception {
        OneTouchClearVo clear = new OneTouchClearVo();
        clear.getSevenDaysVos().add(new SevenDaysVo(new String[]{"提交", "还款中", "完成"}, "招商银行信用卡",
                "招商银行", "1,200.00", "还款中", 1, false, 0));
        ArrayList<OneTouchClearVo> clears = new ArrayList<>();
        clears.add(clear);
        ArrayList<RepayOrderVo> orders = new ArrayList<>();
        orders.add(new RepayOrderVo());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneTouchClearActivity.class)
                .putExtra("touchClearVos", clears)
                .putParcelableArrayListExtra("RepayOrderVoList", orders);

        Activity screen = Screens.start(intent);
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RoundbackGroundTextView icon = list.getChildAt(0).findViewById(R.id.bank_icon);
        assertEquals("招", icon.getText().toString());
    }
}
