package app.loader;

public interface ByteProcessor {

        int computeHash(byte[] data);

        byte[] process(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

        byte[] processRange(byte[] data, int offset, int length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    }
