// Stand-in for the youth banner library (its 1.x API is not served): the page animations.
package com.youth.banner;

public enum Transformer {
    Accordion
}
