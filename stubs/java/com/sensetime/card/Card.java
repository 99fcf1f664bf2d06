/*
 * Stand-in for the older card SDK's card result (com.sensetime.card.Card), which no package
 * registry serves. It carries nothing; no card is ever recognized without the SDK.
 */
package com.sensetime.card;

public class Card {
}
