package com.Zaltalin.TgApp.V2.Staff.Tutorials.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;

/**
 * The welcome shown after a staff member's login; "Start" opens the main screen.
 */
public class ContainerTutorialsLoginStaff extends TgBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_tutorials_login);
        findViewById(R.id.btn_tutorial_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContainerTutorialsLoginStaff.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
