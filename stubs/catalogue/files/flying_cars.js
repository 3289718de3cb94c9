// Flying Cars: a car item that flies when used.
function useItem(x, y, z, itemId, blockId, side) {
    if (itemId == 280) {
        setVelY(getPlayerEnt(), 1.2);
    }
}
