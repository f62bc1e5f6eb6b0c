package ElvoLio;

import app.strings.StringDecoder;

import utils.CollectionHelper;
import ads.mediation.FieldWriter;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class RouteRule implements Serializable {
    private static final long serialVersionUID = 1L;
    private List filters;
    private int destFid;
    private int destValue;

    public RouteRule() {
        filters = new ArrayList();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        RouteRule other = (RouteRule) obj;
        return destFid == other.destFid && destValue == other.destValue
                && CollectionHelper.equalsCollection(filters, other.filters);
    }

    public int getDestFid() {
        return destFid;
    }

    public int getDestValue() {
        return destValue;
    }

    public List getFilters() {
        Log.d(StringDecoder.decode("",
                        ""),
                StringDecoder.decode("",
                        "") + toString());
        return filters;
    }

    @Override
    public int hashCode() {
        return Objects.hash(destFid, destValue, CollectionHelper.hashCollection(filters));
    }

    public void setDestFid(int destFid) {
        this.destFid = destFid;
    }

    public void setDestValue(int destValue) {
        this.destValue = destValue;
    }

    public void setFilters(List filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(StringDecoder.decode("",
                ""));
        if (filters == null) {
            sb.append(StringDecoder.decode("",
                    ""));
        } else {
            for (int[] filter : (List<int[]>) filters) {
                sb.append(Arrays.toString(filter));
                sb.append(StringDecoder.decode("",
                        ""));
            }
            // drop the trailing separator
            if (filters.size() > 0) sb.setLength(sb.length() - 1);
        }
        sb.append(StringDecoder.decode("",
                ""));
        FieldWriter.write(sb, destFid, "",
                "");
        sb.append(destValue).append(StringDecoder.decode("",
                ""));
        return sb.toString();
    }

    public RouteRule(List filters, int destFid, int destValue) {
        this.filters = filters;
        this.destFid = destFid;
        this.destValue = destValue;
    }
}
