/*
 * Request body that writes length bytes of content, starting at offset, to a sink, and reports
 * length as its content length.
 */
package app.core;

public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType contentTypeValue;
    public final byte[] content;
    public final int offset;
    public final int length;

    /**
     * Note the parameter order: length comes before offset.
     */
    public ByteArrayRequestBody(MediaType contentTypeValue, byte[] content, int length, int offset) {
        this.contentTypeValue = contentTypeValue;
        this.length = length;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final MediaType contentType() {
        return this.contentTypeValue;
    }

    @Override
    public final long contentLength() {
        return (long) this.length;
    }

    @Override
    public final void writeTo(Sink sink) {
        // The sink must be a BufferingSink, and a closed one throws before anything is written.
        BufferingSink buffered = (BufferingSink) sink;
        if (buffered.closed) {
            throw new IllegalStateException("closed");
        }
        buffered.buffer.write(this.content, this.offset, this.length);
        buffered.emit();
    }
}
