/*
 * Finds table layouts among the registered views by content description and exposes their cells as
 * JSON. clickTableItem finds the table, serializes every cell in m_id2style order, picks one by
 * index and has the activity click it using the cell's id string. Each cell's id string is the
 * core API's instance-data debug string. findTableItemPair matches that same string to recover a
 * cell's data id and CellStyle.
 */
package com.jalnolix.mobiletogether.common;

import android.util.Pair;
import android.view.View;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class TableItemsHelper
{
    static void clickTableItem(MobileTogetherWorkingActivity activity,String tableTitle, int tableItemIndex)
    {
        // Any failure, such as an index out of range or a JSON error, is printed and swallowed, so
        // the call then does nothing.
        try
        {
            AbsoluteTableLayout AbsoluteTableLayout = findControlByDescription(activity.controlRegistry,tableTitle);
            // If no table has that description, nothing is clicked.
            if (AbsoluteTableLayout != null)
            {
                String tableItems = serializeTableItems(AbsoluteTableLayout, activity.GetApi());
                JSONArray tableObj = new JSONArray(tableItems);
                // The index follows the order of serializeTableItems, which is the m_id2style
                // order.
                JSONObject tableObjItem = tableObj.getJSONObject(tableItemIndex);
                activity.appiumOnClickLabelOfTable(tableTitle, tableObjItem.getString("id"), false);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Scans the cells in index order and returns the first whose debug string equals cellId, as a
     * pair of data id and CellStyle. Returns null when nothing matches. cellId must not be null.
     */
    static Pair findTableItemPair(AbsoluteTableLayout AbsoluteTableLayout,String cellId,MobileTogetherCoreAPI API)
    {
        // The size is read once and the loop stops on !=, so m_id2style must not change during the
        // scan.
        int cellCount = AbsoluteTableLayout.m_id2style.size();
        for (int ci = 0; ci != cellCount; ++ci)
        {
            long cellInstanceDataId = AbsoluteTableLayout.m_id2style.keyAt(ci);
            String cellInstanceDataStr = API.getInstanceDataLocationDebugStr(cellInstanceDataId);
            if (cellId.equals(cellInstanceDataStr))
            {
                return Pair.create(cellInstanceDataId, (CellStyle)AbsoluteTableLayout.m_id2style.valueAt(ci));
            }
        }

        return null;
    }

    /**
     * Returns the first AbsoluteTableLayout whose content description equals the given text, or
     * null. HashMap iteration order is unspecified, so if two tables share a description, either
     * one may come back. The description must not be null once any table is found.
     */
    static AbsoluteTableLayout findControlByDescription(AnimatedViewRegistry animatedViewRegistry,String description)
    {
        for(Map.Entry<View, Long> entry : animatedViewRegistry.entrySet())
        {
            if(entry.getKey() instanceof AbsoluteTableLayout)
            {
                if(description.equals(entry.getKey().getContentDescription()))
                    return (AbsoluteTableLayout)entry.getKey();
            }
        }

        return null;
    }

    /**
     * Builds a JSON array with one object per cell, in m_id2style index order. Every value is a
     * string: booleans become "true" or "false", and colour and bounds become decimal text. A cell
     * whose object fails to build is left out, which moves the indexes of the cells after it.
     */
    static String serializeTableItems(AbsoluteTableLayout AbsoluteTableLayout, MobileTogetherCoreAPI API)
    {
        JSONArray o = new JSONArray();
        int cellCount = AbsoluteTableLayout.m_id2style.size();
        for (int ci = 0; ci != cellCount; ++ci)
        {
            CellStyle cellStyle = (CellStyle)AbsoluteTableLayout.m_id2style.valueAt(ci);

            try
            {
                JSONObject itemObj = new JSONObject();
                // The id is the core API's debug string for the cell's instance-data key.
                // findTableItemPair and clickTableItem match cells by this same value.
                String cellInstanceDataStr = API.getInstanceDataLocationDebugStr(AbsoluteTableLayout.m_id2style.keyAt(ci));
                itemObj.put("id", cellInstanceDataStr);
                itemObj.put("visible", booleanToString(cellStyle.visible));
                itemObj.put("enabled", booleanToString(cellStyle.enabled));
                itemObj.put("text", cellStyle.label);
                itemObj.put("bold", booleanToString(cellStyle.bold));
                itemObj.put("italic", booleanToString(cellStyle.italic));
                itemObj.put("underline", booleanToString(cellStyle.underline));
                itemObj.put("strikethrough", booleanToString(cellStyle.strikeThrough));
                // The colour is the signed int written as text; for example, opaque red 0xFFFF0000
                // becomes "-65536".
                itemObj.put("color", String.valueOf(cellStyle.textColor));
                // Bounds are written as separate edge values, so a Rect(10, 20, 110, 60) yields
                // left "10", top "20", right "110" and bottom "60".
                itemObj.put("left", String.valueOf(cellStyle.bounds.left));
                itemObj.put("top", String.valueOf(cellStyle.bounds.top));
                itemObj.put("right", String.valueOf(cellStyle.bounds.right));
                itemObj.put("bottom", String.valueOf(cellStyle.bounds.bottom));
                o.put(itemObj);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return o.toString();
    }

    /**
     * Booleans are stored as strings so that every value in the item object has the same JSON
     * type.
     */
    private static String booleanToString(boolean value)
    {
        return value ? "true" : "false";
    }
}
