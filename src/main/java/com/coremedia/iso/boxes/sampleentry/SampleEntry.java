package com.coremedia.iso.boxes.sampleentry;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.List;

/**
 * Super-interface for all sample entries.
 */
public interface SampleEntry extends Box, Container {
    /**
     * Returns the data reference index.
     *
     * @return data reference index
     */
    int getDataReferenceIndex();

    /**
     * Sets the data reference index.
     *
     * @param dataReferenceIndex new data reference index
     */
    void setDataReferenceIndex(int dataReferenceIndex);

    /**
     * Gets the sub-boxes of this box.
     *
     * @return a list of sub-boxes
     */
    @Override
    List<Box> getBoxes();

    /**
     * Gets the sub-boxes of this box that are of the specified type.
     *
     * @param clazz the type of the sub-boxes we are looking for
     * @param <T>   determines the return type (same as clazz)
     * @return sub-boxes of the specified type
     */
    @Override
    <T extends Box> List<T> getBoxes(Class<T> clazz);

    /**
     * Gets the sub-boxes of this box that are of the specified type. Using {@code recursive}
     * allows you to step down more than one level.
     *
     * @param clazz     the type of the sub-boxes we are looking for
     * @param recursive if set to true all children and children's children recursively are examined
     * @param <T>       determines the return type (same as clazz)
     * @return sub-boxes of the specified type
     */
    @Override
    <T extends Box> List<T> getBoxes(Class<T> clazz, boolean recursive);

    /**
     * Replaces the sub-boxes of this box, the counterpart of getBoxes.
     */
    void setBoxes(List<Box> boxes);

    /**
     * Writes this whole box to the channel.
     */
    @Override
    void getBox(WritableByteChannel writableByteChannel) throws IOException;

    /**
     * Gets the starting position of the box in its data source.
     *
     * @return the offset of the box
     */
    long getOffset();

    /**
     * Returns the type of this box.
     *
     * @return the type string
     */
    @Override
    String getType();

    /**
     * Returns the size of this box.
     *
     * @return the size
     */
    @Override
    long getSize();

    /**
     * Returns a reference to this box's parent if it exists
     *
     * @return the parent or null if non-existent
     */
    @Override
    Container getParent();

    /**
     * Allow setting of this box's parent
     *
     * @param parent - the parent
     */
    @Override
    void setParent(Container parent);

    /**
     * Reads this entry from the data source: header holds the box header already read, contentSize
     * is the number of bytes that follow it, and boxParser is used to read any child boxes.
     */
    @Override
    void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException;

    /**
     * Returns length bytes of this box's data starting at offset.
     */
    @Override
    ByteBuffer getByteBuffer(long offset, long length)
            throws IOException;

    /**
     * Writes only the child boxes to the channel, while getBox writes the whole box.
     */
    @Override
    void writeContainer(WritableByteChannel writableByteChannel) throws IOException;
}
