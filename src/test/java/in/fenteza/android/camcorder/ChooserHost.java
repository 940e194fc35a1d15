package in.fenteza.android.camcorder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** A screen of the app that opens the chooser sheet (the sell form, the unblock form, the home page). */
public class ChooserHost extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(in.fenteza.android.R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }
}
