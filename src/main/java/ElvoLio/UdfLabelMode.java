package ElvoLio;

import app.strings.StringDecoder;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import annotations.ApiMarker;
import utils.ParseUtils;

public class UdfLabelMode {
    public int curIndex;
    public List<int[]> pairList = new ArrayList();

    public void nextIndex() {
        if (pairList == null || pairList.size() == 0) {
            return;
        }

        curIndex++;
        if (curIndex >= pairList.size()) {
            curIndex = 0;
        }
    }

    @ApiMarker
    public int getCurrentFirst() {
        if (pairList == null || pairList.size() == 0 || curIndex == -1) {
            return -1;
        }

        int[] arr = pairList.get(curIndex);
        return (arr != null && arr.length == 2) ? arr[0] : -1;
    }

    @ApiMarker
    public int getCurrentSecond() {
        if (pairList == null || pairList.size() == 0 || curIndex == -1) {
            return -1;
        }

        int[] arr = pairList.get(curIndex);
        return (arr != null && arr.length == 2) ? arr[1] : -1;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public List getPairList() {
        return pairList;
    }

    public void parsePairs(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }

        String cleaned = ParseUtils.stripPattern(value.trim());
        String[] parts = ParseUtils.splitOrNull(cleaned, StringDecoder.decode("", ""));

        if (parts == null || parts.length == 0) {
            return;
        }

        for (int i = 0; i < parts.length; i++) {
            int[] numbers = ParseUtils.parseIntArray(parts[i], StringDecoder.decode("", ""));
            pairList.add(new int[] {
                numbers[0],
                numbers.length > 1 ? numbers[1] : numbers[0]
            });
        }

        curIndex = 0;
    }

    public void setCurIndex(int index) {
        this.curIndex = index;
    }

    public void setPairList(List pairs) {
        this.pairList = pairs;
    }
}
