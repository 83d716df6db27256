/*
 * Robolectric tests for the product row adapters. Each test builds a real RecyclerView row for one
 * product, then either inspects it or binds the same view holder to a different product, which is
 * how RecyclerView reuses a row. The checks confirm that state left over from the first product is
 * reset. product and firstRow are package-level helpers that CountdownRowTest also uses, so their
 * JSON defaults and screen size affect both classes.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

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
import java.util.function.Function;

import app.common.ItemClickListener;
import app.databinding.LatestProductItemBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductListItemBinding;
import app.databinding.ProductOfferItemBinding;
import app.databinding.SpecialListItemBinding;
import app.network.TestBackend;
import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.BrandModel;
import ir.galreren.model.ProductModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductRowsTest {

    /**
     * Holds the viewId of the last onItemClick; 0 means no click has arrived yet.
     */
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

    /**
     * Runs before every test, so each one starts from TestBackend.reset with the Robolectric
     * application.
     */
    @Before
    public void context() {
        TestBackend.reset(GlobalApplication.class, "context", RuntimeEnvironment.getApplication());
    }

    /**
     * extra is pasted just before the closing brace, so it must begin with a comma. A key it
     * repeats, such as images, comes later in the JSON, so its value is the one the field ends up
     * with. The defaults are id 7, regular price 250000 and one image with an empty src.
     */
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
        // Measuring and laying out at an exact 1080×1920 makes the RecyclerView create and bind
        // its rows; without this step, getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The returned row's parent is the list, which callers use to fetch its view holder or to
        // attach it to an activity.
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
        // The row was first bound to an out-of-stock product, so the add button starts out
        // disabled.
        assertFalse(button.isEnabled());

        // A tap on the row itself must report the card's root id.
        row.performClick();
        assertEquals(R.id.beauty_product_root, clickedId[0]);

        items.set(0, product(true, ""));
        RecyclerView list = (RecyclerView) row.getParent();
        // Binding the same holder to position 0 again, now with an in-stock product, mimics
        // RecyclerView reusing the row.
        adapter.onBindViewHolder((app.ui.holder.ProductCardViewHolder) list.getChildViewHolder(row), 0);
        assertTrue(button.isEnabled());
    }

    /** Home special and latest lists: a row reused from an out-of-stock product can add to the basket again. */
    @Test
    public void reusedOutOfStockRowsAddToTheBasketAgain() {
        SpecialListItemBinding special = rebound(SpecialProductAdapter::new, product(false, ""), product(true, ""));
        assertTrue(special.specialButton.isEnabled());
        LatestProductItemBinding latest = rebound(ProductAdapter::new, product(false, ""), product(true, ""));
        assertTrue(latest.addButton.isEnabled());
    }

    /** Home lists, catalogue and timer strip: a product without images is shown, not a crash. */
    @Test
    public void rowsShowProductsWithoutImages() {
        for (Function<List<ProductModel>, RecyclerView.Adapter<?>> adapterOf : List.<Function<List<ProductModel>, RecyclerView.Adapter<?>>>of(
                ProductCardAdapter::new, SpecialProductAdapter::new, ProductAdapter::new, OfferProductAdapter::new,
                items -> new ProductGridAdapter(items, 500))) {
            List<ProductModel> items = new ArrayList<>();
            // The repeated empty images key replaces the default image list, and the sale end date
            // is there for the timer strip adapter.
            items.add(product(true, ",\"images\":[],\"meta_data\":[],\"date_on_sale_to_gmt\":\"2030-01-01T00:00:00\""));
            // A row exists only if binding finished, since an exception during layout would fail
            // the test first.
            assertNotNull(firstRow(adapterOf.apply(items)));
        }
    }

    /** Every product row reused after a sale for an out-of-stock product shows the not-in-stock text alone. */
    @Test
    public void reusedSaleRowsShowNotInStockAlone() {
        // Each adapter is first bound to an in-stock sale product, which fills the sale and
        // old-price views, and then to an out-of-stock one.
        String sale = ",\"sale_price\":\"200000\"";
        ProductCardBinding card = rebound(ProductCardAdapter::new, product(true, sale), product(false, ""));
        assertNotInStockAlone(card.productPriceRegularView, card.productPriceView, card.productPriceSaleView);
        SpecialListItemBinding special = rebound(SpecialProductAdapter::new, product(true, sale), product(false, ""));
        assertNotInStockAlone(special.specialPrice, special.specialBadge, special.specialOldPrice);
        LatestProductItemBinding latest = rebound(ProductAdapter::new, product(true, sale), product(false, ""));
        assertNotInStockAlone(latest.infoCard, latest.discountText, latest.oldPriceText);
        ProductOfferItemBinding offer = rebound(OfferProductAdapter::new, product(true, sale), product(false, ""));
        assertNotInStockAlone(offer.productPrice, offer.productPriceSale, offer.productPriceRegular);
        ProductListItemBinding listed = rebound(ProductListItemAdapter::new, product(true, sale), product(false, ""));
        assertNotInStockAlone(listed.price, listed.salePrice, listed.regularPrice);
        // The BrandModel JSON gives in_stock as the strings instock and outofstock rather than a
        // boolean, and it has no id or images.
        String brand = "{\"name\":\"Cream\",\"regular_price\":\"250000\",\"sale_price\":\"200000\",\"in_stock\":";
        ProductListItemBinding branded = rebound(BrandAdapter::new, new Gson().fromJson(brand + "\"instock\"}", BrandModel.class),
                new Gson().fromJson(brand + "\"outofstock\"}", BrandModel.class));
        assertNotInStockAlone(branded.price, branded.salePrice, branded.regularPrice);
    }

    /** Binds the first row to one item, then binds the same row to the next item; returns the row's binding. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T, B> B rebound(Function<List<T>, RecyclerView.Adapter> adapterOf, T first, T next) {
        List<T> items = new ArrayList<>();
        items.add(first);
        RecyclerView.Adapter adapter = adapterOf.apply(items);
        View row = firstRow(adapter);
        items.set(0, next);
        adapter.onBindViewHolder(((RecyclerView) row.getParent()).getChildViewHolder(row), 0);
        // Data binding keeps each layout's binding as a view tag under R.id.dataBinding. The
        // unchecked cast takes B from the caller's variable, so a type mismatch throws
        // ClassCastException at that assignment.
        return (B) row.getTag(R.id.dataBinding);
    }

    private static void assertNotInStockAlone(TextView shown, TextView sale, TextView old) {
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.not_in_stock), shown.getText().toString());
        // The hidden prices must be GONE, not INVISIBLE, so they take up no space in the row.
        assertEquals(View.GONE, sale.getVisibility());
        assertEquals(View.GONE, old.getVisibility());
    }
}
