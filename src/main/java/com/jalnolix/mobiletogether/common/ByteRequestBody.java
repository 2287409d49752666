/*
 * Wraps a byte array as an OkHttp request body with a UTF-8 JSON media type. It reports the array
 * length and writes the bytes to the sink in chunks. A null array is treated as empty: it writes
 * nothing and has length 0.
 */
package com.jalnolix.mobiletogether.common;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

class ByteRequestBody extends RequestBody
{
    final byte[] body;

    ByteRequestBody(byte[] byteArray)
    {
        body = byteArray;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException
    {
        byte[] byteArray;
        byteArray = body;
        int BUFFER_SIZE = 8192;
        int start = 0;

        // A null body gives a byte count of 0, so the loop below never runs.
        int byteCount = byteArray != null ? byteArray.length : 0;
        while (start < byteCount)
        {
            int numBytes;
            // Chunks are at most 8192 bytes. For example, 20000 bytes go out as 8192, then 8192,
            // then 3616.
            if (start + BUFFER_SIZE <= byteCount)
            {
                numBytes = BUFFER_SIZE;
            }
            else
            {
                numBytes = byteCount - start;
            }
            sink.write(body, start, numBytes);
            start += numBytes;
        }
    }

    @Override
    public long contentLength() throws IOException
    {
        byte [] content = body;
        // Null or empty content reports length 0, matching what writeTo sends.
        if(content == null || content.length <= 0)
            return 0;
        else
            return content.length;
    }

    @Override
    public MediaType contentType()
    {
        return MediaType.parse("application/json; charset=utf-8");
    }
}
