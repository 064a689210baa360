/*
 * Manages one Leanback content row whose items come from a RowSetsDetail.Row, sizing cards for a
 * portrait or landscape layout and paging in more items as the user scrolls. load(boolean) either
 * shows content the row already carries or fetches the first page, then hands it to
 * load(RowContent). That method picks the card size, caps the list at row.moreCount with a
 * MoreButton, and ends it with one spacer item. update() later appends pages to the adapter and
 * relies on that spacer being the last entry. The fullLoad and isUpdating flags stop further
 * paging once all content is in or while a request is pending.
 */
package ag.a24h._leanback.presenters.rows;

import ag.a24h._leanback.rows.BaseRow;
import ag.a24h.api.Message;
import ag.a24h.api.RowSetsDetail;
import ag.a24h.api.models.system.HeightEmpty;
import ag.a24h.api.models.system.MoreButton;
import ag.a24h.api.models.system.WidthEmpty;
import ag.common.data.DataObject;
import ag.common.data.DataObjectAdapter;
import ag.common.tools.GlobalVar;

import android.os.Handler;
import android.util.Log;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ObjectAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class ContentVerticalRow extends BaseRow {
    private static final String TAG = ContentVerticalRow.class.getCanonicalName();

    public ContentVerticalRow(ObjectAdapter adapter, RowSetsDetail.Row row) {
        super(adapter);
        initProp();
        this.row = row;
    }

    /**
     * initProp runs after the superclass constructor, so its portrait sizes replace whatever sizes
     * BaseRow set.
     */
    public ContentVerticalRow(HeaderItem headerItem, ObjectAdapter adapter, RowSetsDetail.Row row, int showFirst) {
        super(headerItem, adapter, row, showFirst);
        initProp();
    }

    /**
     * Portrait defaults are 152x212 design units with a top offset of 535, each scaled for the
     * screen by GlobalVar.scaleVal. _width and _height keep the unscaled values, which are the
     * ones MoreButton receives.
     */
    protected void initProp() {
        top = GlobalVar.scaleVal(535);
        percent = 0;
        _width = 152;
        _height = 212;

        width = GlobalVar.scaleVal(_width);
        height = GlobalVar.scaleVal(_height);
    }


    @Override
    public void update(long total, int size) {
        // Paging stops when everything is loaded, while a request is in flight, or when there is
        // no row to load from.
        if (fullLoad) return;
        if (isUpdating) return;
        if (row == null) return;
        Log.i(TAG, "update: " + size);

        // The adapter ends with one spacer item, so subtracting one gives the count of content
        // items, which is also the offset of the next page.
        int realSize=getAdapter().size()-1;
        // A page is requested once the reported size comes within 10 items of the end, e.g. size
        // 12 with 20 items already loaded.
        if (size + 10 >= realSize) {
            isUpdating = true;
            // When moreCount caps the row, the request shrinks to what is left: with moreCount 30,
            // limit 20 and 20 items shown it asks for 10. Otherwise it asks for a full limit.
            int limitLoad = row.moreCount > 0 && this.limit + realSize > row.moreCount ? row.moreCount - realSize : limit;

            row.loadContent(realSize, limitLoad, new RowSetsDetail.Row.RowContent.Loader() {
                @Override
                public void onLoad(RowSetsDetail.Row.RowContent<?> contents) {
                    // A page shorter than the limit means the source has nothing more to give.
                    fullLoad = contents.contents.length < limit;
                    Log.i(TAG, "size: " + realSize + " load:" + contents.contents.length + "showFirst" + showFirst + " fullLoad: " + fullLoad);

                    // keep the already shown items without the trailing spacer
                    ArrayList<DataObject> items = new ArrayList<>();
                    // Adapter entries are DataView wrappers, so the wrapped objects are taken out
                    // and spacers dropped; the new page is then appended right after the last real
                    // item.
                    for (DataObject object : ((DataObjectAdapter) getAdapter()).getData()) {
                        if (object instanceof DataObjectAdapter.DataView) {
                            DataObject item = ((DataObjectAdapter.DataView) object).object;
                            if (!(item instanceof WidthEmpty) && !(item instanceof HeightEmpty))
                                items.add(item);
                        }
                    }
                    items.addAll(Arrays.asList((DataObject[]) contents.contents));
                    setRealSize(items.size());
                    if (!fullLoad && row.moreCount > 0)
                        fullLoad = items.size() >= row.moreCount;
                    Log.i(TAG, "total: " + items.size());

                    // Once the list reaches moreCount it is cut to exactly that many items, and a
                    // MoreButton linked to the last item is added with the row's negated id as its
                    // own id.
                    if (row.moreCount > 0 && items.size() >= row.moreCount && fullLoad) {
                        fullLoad = true;
                        items = new ArrayList<>( items.subList(0, row.moreCount));
                        DataObject last=items.get(items.size()-1);
                        items.add(new MoreButton(-row.getId(), row, last, _width, _height));
                    }

                    // Exactly one spacer ends the list: a full-width one (1280) when showFirst is
                    // set, otherwise a full-height one (720). update() depends on it being last.
                    if (showFirst) {
                        items.add(new WidthEmpty(-1, GlobalVar.scaleVal(1280)));
                    } else {
                        items.add(new HeightEmpty(-1, GlobalVar.scaleVal(720)));
                    }

                    ((DataObjectAdapter) getAdapter()).setDataIndex(items.toArray(new DataObject[]{}), ContentVerticalRow.this);
                    isUpdating = false;
                }

                @Override
                public void onError(int code, Message error) {
                    // Clearing the flag on error lets a later update() try the same page again.
                    isUpdating = false;
                    GlobalVar.GlobalVars().error(error, 2L);
                }
            });
        }
    }


    public void load(RowSetsDetail.Row.RowContent<?> rows) {
        // An empty or missing result makes the row ask for its own removal and marks it fully
        // loaded, so update() does nothing for it.
        if (rows == null || rows.contents == null || rows.contents.length == 0) {
            Log.i(TAG, "remove_row: "+ getId());
            fullLoad = true;
            GlobalVar.GlobalVars().action("remove_row", getId());
        } else {
            Log.i(TAG, "load: " + rows.contents.length);
            fullLoad = rows.contents.length < limit;

            // Landscape content, recognised by template name or by the type of the first item,
            // first resets to the defaults and then switches to 214x122 cards placed higher, at
            // 489.
            if (rows.template.equals("favorite-h")||rows.template.equals("content-h")||(rows.contents[0] instanceof RowSetsDetail.Row.ContentHorizontal)) {
                initProp();
                _width = 214;
                _height = 122;
                width = GlobalVar.scaleVal(214);
                height = GlobalVar.scaleVal(122);
                top = GlobalVar.scaleVal(489);

                ArrayList<DataObject> items =new ArrayList<>(Arrays.asList((RowSetsDetail.Row.ContentHorizontal[]) rows.contents));
                // Here the list is cut when it has at least moreCount items, and the real size set
                // below counts the MoreButton too.
                if (row.moreCount > 0) {
                    if (!fullLoad)
                        fullLoad = items.size() >= row.moreCount;
                    if (!items.isEmpty() && items.size() >= row.moreCount) {
                        items = new ArrayList<>( items.subList(0, row.moreCount));
                        DataObject last=items.get(items.size()-1);
                        items.add(new MoreButton(-row.getId(), row, last, _width, _height));
                    }
                }
                setRealSize(items.size());

                if (showFirst) {
                    items.add(new WidthEmpty(-1, GlobalVar.scaleVal(1280)));
                } else {
                    items.add(new HeightEmpty(-1, GlobalVar.scaleVal(720)));
                }

                ((DataObjectAdapter) getAdapter()).setDataIndex(items.toArray(new DataObject[]{}), this);

            } else {
                ArrayList<DataObject> items = new ArrayList<>(Arrays.asList((RowSetsDetail.Row.ContentVertical[]) rows.contents));

                // Portrait content is cut only when it has more than moreCount items, and cutting
                // it marks the row fully loaded.
                if (row.moreCount > 0 && !items.isEmpty() && items.size() > row.moreCount) {
                    fullLoad = true;
                    items = new ArrayList<>( items.subList(0, row.moreCount));
                    DataObject last=items.get(items.size()-1);
                    items.add(new MoreButton(-row.getId(), row, last, _width, _height));
                }
                setRealSize(items.size());

                if (showFirst) {
                    items.add(new WidthEmpty(-1, GlobalVar.scaleVal(1280)));
                } else {
                    items.add(new HeightEmpty(-1, GlobalVar.scaleVal(720)));
                }

                ((DataObjectAdapter) getAdapter()).setDataIndex(items.toArray(new DataObject[]{}), this);
            }

            fixPosition();
        }
    }

    @Override
    public void updateData() {
        Log.i(TAG, "updateData");
             // Forced, so content the row already holds is ignored and the first page is fetched
             // again.
             load(true);
    }

    @Override
    public void load() {
        load(false);
    }

    @Override
    public void load(boolean force) {
        Log.i(TAG, "load: " + row.getStringId());
        // A row that is itself a RowContent already carries its items, so unless forced they are
        // shown directly without a request.
        if ((row instanceof RowSetsDetail.Row.RowContent) && !force) {
            ((DataObjectAdapter) getAdapter()).setData(new DataObject[0]);
            load((RowSetsDetail.Row.RowContent<?>) row);
            fixPosition();
            Log.i(TAG, "SKIP");
        } else {

            // A fetch starts only for an empty adapter or when forced, so repeated load() calls do
            // not refetch content already shown.
            if (((DataObjectAdapter) getAdapter()).getData().length == 0 || force) {
                GlobalVar.GlobalVars().action("show_main_loader", 0L);
                // The request handle is kept in dataClient, and the first page starts at offset 0.
                dataClient = row.loadContent(0, limit, new RowSetsDetail.Row.RowContent.Loader() {
                                    @Override
                                    public void onLoad(RowSetsDetail.Row.RowContent<?> contents) {
                                        ((DataObjectAdapter) getAdapter()).setData(new DataObject[]{});
                                        load(contents);
                                        GlobalVar.GlobalVars().action("hide_main_loader", 0L);
                                        // With a single item the highlight is applied after a 100
                                        // ms delay instead of repositioning the row.
                                        if (contents.contents.length == 1) {
                                            new Handler().postDelayed(() -> updateHighlight(0, 1), 100);
                                        } else
                                            fixPosition();

                                    }

                                    @Override
                                    public void onError(int code, Message error) {
                                        // A failed first load removes the row, reports the error
                                        // and hides the loader.
                                        GlobalVar.GlobalVars().action("remove_row", getId());
                                        GlobalVar.GlobalVars().error(error, 2L);
                                        GlobalVar.GlobalVars().action("hide_main_loader", 0L);
                                    }
                                }
                        );
            }
        }
    }

}
