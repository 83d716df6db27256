package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.common.ItemClickListener;
import app.network.TestBackend;
import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.ProductModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductRowsTest {

    private final int[] clickedId = {0};
    private final ItemClickListener listener = new ItemClickListener() {
        @Override
        public void onItemClick(int position, int viewId, View itemView) {
            clickedId[0] = viewId;
        }

        @Override
        public void onItemLongClick(int position, int viewId, View itemView) {
        }
    };

    @Before
    public void context() {
        TestBackend.reset(GlobalApplication.class, "context", RuntimeEnvironment.getApplication());
    }

    static ProductModel product(boolean inStock, String extra) {
        return new Gson().fromJson("{\"id\":\"7\",\"name\":\"Cream\",\"regular_price\":\"250000\",\"in_stock\":" + inStock
                + ",\"images\":[{\"src\":\"\"}]" + extra + "}", ProductModel.class);
    }

    static View firstRow(RecyclerView.Adapter<?> adapter) {
        // Rows are inflated with the list's context, which in the app is a themed activity.
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecyclerView list = new RecyclerView(themed);
        list.setLayoutManager(new LinearLayoutManager(themed));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /** The home "beauty" list: the card tap reaches the host, and a reused row can add to the basket again. */
    @Test
    public void beautyCardReportsItsRootAndReusedRowIsEnabledAgain() {
        List<ProductModel> items = new ArrayList<>();
        items.add(product(false, ""));
        ProductCardAdapter adapter = new ProductCardAdapter(items);
        adapter.setListener(listener);
        View row = firstRow(adapter);
        View button = row.findViewById(R.id.add_to_basket_beauty);
        assertFalse(button.isEnabled());

        row.performClick();
        assertEquals(R.id.beauty_product_root, clickedId[0]);

        items.set(0, product(true, ""));
        RecyclerView list = (RecyclerView) row.getParent();
        adapter.onBindViewHolder((app.ui.holder.ProductCardViewHolder) list.getChildViewHolder(row), 0);
        assertTrue(button.isEnabled());
    }
}
