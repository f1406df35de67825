/*
 * Shows nine tappable amount views. A tap maps the view's position to a fee, builds a dial string
 * ending in that fee and "#", opens the phone dialer prefilled with it, then closes the activity.
 * An options menu offers an exit item that also closes it.
 */
package dadas.sostec.so.dadas;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Zero until a tap sets it; each tap overwrites it just before the dial string is built.
     */
    int ChargeFee;
    TextView show_code;
    /**
     * Holds text_1 at index 0, then the nine amount views in order, so amount view i sits at index
     * i.
     */
    ArrayList<TextView> textViews;

    public MainActivity() {
        ChargeFee = 0;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);
        textViews = new ArrayList<>();
        textViews.add(findViewById(R.id.text_1));
        // For i = 1 the id is amount_9 itself, and for i = 9 it is amount_9 + 8.
        for (int i = 1; i <= 9; i++) {

            // The nine amount views have consecutive resource ids
            TextView amountView = findViewById(R.id.amount_9 + i - 1);
            // Position 1 to 9 is stored as the tag so the shared listener code can tell the views
            // apart.
            amountView.setTag(i);
            amountView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Positions 1 to 5 give a fee equal to the position, and 6 to 9 give 10, 15,
                    // 20 and 30; tapping the seventh view sets 15.
                    if (((Integer) view.getTag()).intValue() == 1) {
                        ChargeFee = 1;
                    } else if (((Integer) view.getTag()).intValue() == 2) {
                        ChargeFee = 2;
                    } else if (((Integer) view.getTag()).intValue() == 3) {
                        ChargeFee = 3;
                    } else if (((Integer) view.getTag()).intValue() == 4) {
                        ChargeFee = 4;
                    } else if (((Integer) view.getTag()).intValue() == 5) {
                        ChargeFee = 5;
                    } else if (((Integer) view.getTag()).intValue() == 6) {
                        ChargeFee = 10;
                    } else if (((Integer) view.getTag()).intValue() == 7) {
                        ChargeFee = 15;
                    } else if (((Integer) view.getTag()).intValue() == 8) {
                        ChargeFee = 20;
                    } else if (((Integer) view.getTag()).intValue() == 9) {
                        ChargeFee = 30;
                    }
                    // With a fee of 15 this yields "*799*55501234*15#".
                    String phone = "*799*55501234*" + ChargeFee + "#";
                    // ACTION_DIAL only prefills the dialer, so the user still has to place the
                    // call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                    startActivity(intent);
                    finish();
                }
            });
            textViews.add(amountView);
        }
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.exit_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.exit_item:
                finish();
                break;
            default:
                break;
        }
        // Reached for every item, including exit after finish has been called.
        return super.onOptionsItemSelected(item);
    }
}
