package com.fenritra.cardniuborrow.model.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The loan terms (in days) a user may pick before applying.
 */
public class TermInfo implements Serializable {

    private List<Integer> terms = new ArrayList<>();

    public List<Integer> getTerms() {
        return terms;
    }
}
