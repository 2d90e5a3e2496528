/*
 * Carries one instrument's quote and listing fields and lets Android pass them between components
 * as a Parcelable. writeToParcel writes all 46 fields, and the protected Parcel constructor reads
 * them back; StockInfoCreator, exposed as CREATOR, calls that constructor. A Parcel stores values
 * by position only, so the two sequences must stay identical in order and in type. A new field has
 * to be added to both at the same spot.
 */
package com.mp.chart.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StockInfo implements Parcelable {
    public String symbol;
    public int type;
    public int market;
    public String code;
    public String name;
    public String exchange;
    public double price;
    public float changeRate;
    public float marketCap;
    public float peRatio;
    public float pbRatio;
    public float ma5;
    public float ma10;
    public int status;
    public int volume;
    public int tradeStatus;
    public int dayCount;
    public int bidCount;
    public int askCount;
    public int bidVolume;
    public int askVolume;
    public float bid;
    public float ask;
    public float prevClose;
    public int sessionCount;
    public int weight;
    public int rank;
    public String remark;
    public int tradeCount;
    public int lastTradeTime;
    public int digits;
    public float highPrice;
    public float openPrice;
    public float maxPrice;
    public float minPrice;
    public float upperLimit;
    public float lowerLimit;
    public String industry;
    public String sector;
    public String region;
    public int lotSize;
    public float turnover;
    public float yieldRate;
    public float avgPrice;
    public String currency;
    public int listed;

    /**
     * Leaves every field at its Java default: null strings and zero numbers.
     */
    public StockInfo() {

    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds the object from a
     * parcel.
     */
    public static final Creator<StockInfo> CREATOR = new StockInfoCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout that StockInfo(Parcel) reads back. Swapping the market and type
        // writes would silently swap those two values on the other side. Swapping a float write
        // with an int write would reinterpret both values. A misplaced string write would misalign
        // every later read.
        dest.writeString(symbol);
        // price is the only double field, so it must be read back with readDouble.
        dest.writeDouble(price);
        dest.writeInt(this.market);
        dest.writeInt(this.type);
        dest.writeString(exchange);
        dest.writeInt(digits);
        dest.writeString(name);
        dest.writeFloat(changeRate);
        dest.writeInt(volume);
        dest.writeString(industry);
        dest.writeFloat(highPrice);
        dest.writeString(code);
        dest.writeInt(status);
        dest.writeInt(lotSize);
        dest.writeFloat(prevClose);
        dest.writeFloat(openPrice);
        dest.writeFloat(maxPrice);
        dest.writeFloat(minPrice);
        dest.writeFloat(upperLimit);
        dest.writeInt(tradeStatus);
        dest.writeInt(sessionCount);
        dest.writeInt(dayCount);
        dest.writeInt(weight);
        dest.writeInt(rank);
        // Strings may be null; Parcel.writeString accepts null, and readString then returns null.
        dest.writeString(remark);

        dest.writeFloat(marketCap);
        dest.writeFloat(peRatio);
        dest.writeFloat(pbRatio);
        dest.writeFloat(ma5);
        dest.writeFloat(ma10);
        dest.writeInt(bidCount);
        dest.writeInt(askCount);
        dest.writeInt(bidVolume);
        dest.writeInt(askVolume);
        dest.writeInt(tradeCount);
        dest.writeInt(lastTradeTime);
        dest.writeFloat(bid);
        dest.writeFloat(ask);

        dest.writeFloat(lowerLimit);
        dest.writeFloat(avgPrice);
        dest.writeString(sector);
        dest.writeString(region);
        dest.writeString(currency);
        dest.writeFloat(turnover);
        dest.writeFloat(yieldRate);
        dest.writeInt(listed);
    }

    /**
     * Reached through StockInfoCreator.createFromParcel; it must consume values in exactly the
     * order writeToParcel produced them.
     */
    protected StockInfo(Parcel in) {
        this.symbol = in.readString();
        this.price = in.readDouble();
        this.market = in.readInt();
        this.type = in.readInt();
        this.exchange = in.readString();
        this.digits = in.readInt();
        this.name = in.readString();
        this.changeRate = in.readFloat();
        this.volume = in.readInt();
        this.industry = in.readString();
        this.highPrice = in.readFloat();
        this.code = in.readString();
        this.status = in.readInt();
        this.lotSize = in.readInt();
        this.prevClose = in.readFloat();
        this.openPrice = in.readFloat();
        this.maxPrice = in.readFloat();
        this.minPrice = in.readFloat();
        this.upperLimit = in.readFloat();
        this.tradeStatus = in.readInt();
        this.sessionCount = in.readInt();
        this.dayCount = in.readInt();
        this.weight = in.readInt();
        this.rank = in.readInt();
        this.remark = in.readString();

        this.marketCap = in.readFloat();
        this.peRatio = in.readFloat();
        this.pbRatio = in.readFloat();
        this.ma5 = in.readFloat();
        this.ma10 = in.readFloat();
        this.bidCount = in.readInt();
        this.askCount = in.readInt();
        this.bidVolume = in.readInt();
        this.askVolume = in.readInt();
        this.tradeCount = in.readInt();
        this.lastTradeTime = in.readInt();
        this.bid = in.readFloat();
        this.ask = in.readFloat();
        // lowerLimit comes after ask here, though it is declared next to upperLimit; the parcel
        // order decides, not the declaration order.
        this.lowerLimit = in.readFloat();
        this.avgPrice = in.readFloat();
        this.sector = in.readString();
        this.region = in.readString();
        this.currency = in.readString();
        this.turnover = in.readFloat();
        this.yieldRate = in.readFloat();
        this.listed = in.readInt();

    }
}
