// Stand-in for the flag library's update broadcast content (bit 2 of bitField0 marks the server token as set).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FlagUpdate {
    public int bitField0;
    public String configKey;
    public String accountName;
    public ByteString serverToken;
    public List<FlagEntry> flags = new ArrayList<>();
    public List<String> flagNames = new ArrayList<>();
}
