package registration;

import android.content.Intent;
import android.view.View;
import app.loader.PayloadLoader3;
import com.dramevik.mobileid.enrollment.base.more.view.MoreActivity;

public final class MoreActivityClickListener implements View.OnClickListener {
    public final TutorialBaseActivity activity;

    public MoreActivityClickListener(TutorialBaseActivity tutorialBaseActivity) {
        this.activity = tutorialBaseActivity;
    }

    /**
     * Any failure in the load is ignored so the More screen still opens.
     */
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MoreActivity.class);
        try {
            // Runs before startActivity, so its work is done before the screen opens.
            PayloadLoader3.load();
        } catch (Exception e) {
            // failures here do not prevent opening the screen
        }
        activity.startActivity(intent);
    }

}
