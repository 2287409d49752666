/*
 * Configuration screen for a home-screen widget. It fills a spinner with a fixed list of design
 * paths and attaches a selection listener and an OK-button listener, each given this activity. It
 * then reads the target widget id from the launching intent. The result starts as canceled, so
 * leaving before confirming reports cancellation.
 */
package com.jalnolix.mobiletogether;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

public class MobileTogetherAppWidgetConfigActivity extends Activity {
    private int appWidgetId;
    public String designPath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before anything else so that backing out, or finishing without a later result, tells
        // the widget host the configuration was cancelled and the new widget is not placed.
        setResult(RESULT_CANCELED);

        setContentView(R.layout.appwidget_config);

		List<String> spinnerWorkflows = new ArrayList<String>();
		spinnerWorkflows.add("/public/AA_AppWidgetTest1");
		spinnerWorkflows.add("/public/AA_AppWidgetTest2");
		spinnerWorkflows.add("/public/AA_AppWidgetTest3");
		spinnerWorkflows.add("/public/About");
		spinnerWorkflows.add("/public/BizBudget");
		spinnerWorkflows.add("/public/ChartsDemo");
		spinnerWorkflows.add("/public/CompanySales");
		
		
		ArrayAdapter<String> spinnerAdapter =
			        new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, spinnerWorkflows);

	    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    
	    Spinner sp = (Spinner) this.findViewById(R.id.spinner_workflows);
        sp.setAdapter(spinnerAdapter);
        sp.setOnItemSelectedListener(new DesignPathSelectionListener(this));

        Button button = (Button)findViewById(R.id.button_ok);
        button.setOnClickListener(new WidgetConfirmClickListener(this));

        // Find the widget id from the intent.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Without the extra, the id becomes INVALID_APPWIDGET_ID; with no extras at all, it
            // stays at the field default of 0.
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }
    }

    /**
     * Package-level static access to the private id, so that classes in this package can read it.
     */
    static int getAppWidgetId(MobileTogetherAppWidgetConfigActivity activity) {
        return activity.appWidgetId;
    }
};
