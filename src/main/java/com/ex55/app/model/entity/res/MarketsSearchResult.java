/*
 * Carries one search entry: a symbol string, an int flag and a boolean favorites flag, with no
 * validation.
 */
package com.ex55.app.model.entity.res;

public class MarketsSearchResult {
    private String symbol;
    /**
     * Read through isLeftCoin(), which returns this raw int rather than a boolean, and it defaults
     * to 0.
     */
    private int isLeftCoin;
    private boolean isFavorites;

    public String getSymbol(){
        return symbol;
    }

    public boolean isFavorites() {
        return isFavorites;
    }

    public int isLeftCoin(){
        return isLeftCoin;
    }

    public void setFavorites(boolean favorites) {
        isFavorites = favorites;
    }

    /**
     * The only setter in this class that returns this for chaining.
     */
    public MarketsSearchResult setLeftCoin(int leftCoin){
        isLeftCoin = leftCoin;
        return this;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
