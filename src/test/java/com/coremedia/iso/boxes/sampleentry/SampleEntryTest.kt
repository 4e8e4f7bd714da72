/*
 * Round-trips an AudioSampleEntry seen as a SampleEntry. The entry is written to a byte stream
 * with getBox, its declared size is checked against the bytes written, and the bytes are parsed
 * back with IsoFile from memory. The test then confirms the type "mp4a", the data reference index
 * and the sample rate.
 */
package com.coremedia.iso.boxes.sampleentry

import com.coremedia.iso.IsoFile
import com.googlecode.mp4parser.MemoryDataSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.channels.Channels

class SampleEntryTest {

    @Test
    fun sampleEntryBoxWritesAndReadsBack() {
        val written = AudioSampleEntry(AudioSampleEntry.TYPE3).apply {
            dataReferenceIndex = 7
            channelCount = 2
            sampleRate = 44100
            sampleSize = 16
        }
        val entry: SampleEntry = written
        val out = ByteArrayOutputStream()
        entry.getBox(Channels.newChannel(out))
        assertEquals(entry.size, out.size().toLong())

        // single() fails if the parser finds no SampleEntry or more than one in the written bytes.
        val read = IsoFile(MemoryDataSourceImpl(ByteBuffer.wrap(out.toByteArray()))).getBoxes(SampleEntry::class.java).single()
        assertEquals("mp4a", read.type)
        assertEquals(7, read.dataReferenceIndex)
        assertEquals(44100L, (read as AudioSampleEntry).sampleRate)
    }
}
