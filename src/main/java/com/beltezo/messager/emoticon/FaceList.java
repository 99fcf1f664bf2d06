package com.beltezo.messager.emoticon;

import java.io.Serializable;
import java.util.List;

/**
 * The faces of one page of the face panel, laid out in rows and columns.
 */
public class FaceList implements Serializable {

    private final int mRows;
    private final int mColumns;
    private final List<Face> mFaces;

    public FaceList(int rows, int columns, List<Face> faces) {
        this.mRows = rows;
        this.mColumns = columns;
        this.mFaces = faces;
    }

    public int getRows() {
        return mRows;
    }

    public int getColumns() {
        return mColumns;
    }

    public List<Face> getFaces() {
        return mFaces;
    }
}
