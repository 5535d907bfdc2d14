package unnamed;

// SKELETON
public class dut {
}
